// Stand-in for Minecraft's OptionsSubScreen: an options screen with a list of option rows and a Done button back to its parent.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.jspecify.annotations.Nullable;

public abstract class OptionsSubScreen extends Screen {
    protected final @Nullable Screen lastScreen;
    protected final Options options;
    protected OptionsList list;

    public OptionsSubScreen(@Nullable Screen lastScreen, Options options, Component title) { super(title); this.lastScreen = lastScreen; this.options = options; }
    @Override protected void init() {
        list = new OptionsList();
        addOptions();
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose()).bounds(width / 2 - 100, height - 27, 200, 20).build());
    }
    protected abstract void addOptions();
    public OptionsList getList() { return list; }
    @Override public void onClose() { minecraft.setScreen(lastScreen); }
}
