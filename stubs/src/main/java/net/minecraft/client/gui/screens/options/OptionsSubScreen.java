// Stand-in for Minecraft's OptionsSubScreen.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import org.jspecify.annotations.*;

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
    /**
     * Only returns to lastScreen; Minecraft also saves options when the screen is removed.
     */
    @Override public void onClose() { minecraft.setScreen(lastScreen); }
}
