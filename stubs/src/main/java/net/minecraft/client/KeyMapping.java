// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.input.*;
import net.minecraft.resources.*;

public class KeyMapping {
    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }

    private final String name;
    private final Category category;
    private InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int defaultKey, Category category) {
        this.name = name;
        this.key = InputConstants.getKey(defaultKey);
        this.category = category;
    }
    public String getName() { return name; }
    public Category getCategory() { return category; }
    public void setKey(InputConstants.Key key) { this.key = key; }
    public boolean isDown() { return isDown; }
    /**
     * Also counts a click when the key goes down, which Minecraft's setDown does not do.
     */
    public void setDown(boolean down) { if (down && !isDown) clickCount++; isDown = down; }
    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
    public boolean matches(KeyEvent event) { return event.key() == key.getValue(); }
}
