// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Holds only AXES of Minecraft's item tags.
 */
public final class ItemTags {
    public static final TagKey<Item> AXES = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("axes"));
}
