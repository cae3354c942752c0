// Stand-in for Minecraft's Material (a texture on an atlas).
package net.minecraft.client.resources.model;

import net.minecraft.resources.*;

public record Material(Identifier texture) {}
