// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    private static final int ESCAPE = 256;
    protected final Component title;
    protected Minecraft minecraft;
    public int width, height;
    private final List<AbstractWidget> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }
    protected void init() {}
    public List<AbstractWidget> children() { return children; }
    public <T extends AbstractWidget> T addRenderableWidget(T widget) { children.add(widget); return widget; }
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {}
    /**
     * Handles only Escape, skipping Minecraft's focus navigation, child key dispatch and
     * shouldCloseOnEsc check.
     */
    public boolean keyPressed(KeyEvent event) {
        if (event.key() != ESCAPE) return false;
        onClose();
        return true;
    }
    public boolean keyReleased(KeyEvent event) { return false; }
    public void removed() {}
    public void onClose() { minecraft.setScreen(null); }
}
