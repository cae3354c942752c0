// Stand-in for Minecraft's RenderTypes.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.*;

public final class RenderTypes {
    public static RenderType text(Identifier texture) { return new RenderType("text", texture); }
    public static RenderType entityCutout(Identifier texture) { return new RenderType("entity_cutout", texture); }
}
