package io.github.weltalia.wiseboxes.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Registry lookups for vanilla blocks, block entity types and sounds, by their vanilla ids.
 */
public final class VanillaRefs {
    private VanillaRefs() {
    }

    /** The shulker box block entity type. */
    public static BlockEntityType<?> shulkerBoxBlockEntity() {
        return BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Identifier.withDefaultNamespace("shulker_box"));
    }

    @SuppressWarnings("unchecked")
    public static BlockEntityType<BarrelBlockEntity> barrelBlockEntity() {
        return (BlockEntityType<BarrelBlockEntity>) BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Identifier.withDefaultNamespace("barrel"));
    }

    /** The placed (block) form of a dye-colored shulker box. */
    public static Block shulkerBox(DyeColor color) {
        return BuiltInRegistries.BLOCK.getValue(
                Identifier.withDefaultNamespace(color.getSerializedName() + "_shulker_box"));
    }

    /** The axe stripping-off-wax sound, for de-waxing a labeled container. */
    public static SoundEvent axeWaxOff() {
        return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.withDefaultNamespace("item.axe.wax_off"));
    }
}
