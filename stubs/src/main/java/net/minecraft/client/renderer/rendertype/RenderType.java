// Stand-in for Minecraft's RenderType: how geometry is drawn, reduced to a name and a texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {}
