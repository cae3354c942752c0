// Stand-in for Minecraft's KeyEvent: one key press or release as GLFW reports it.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {}
