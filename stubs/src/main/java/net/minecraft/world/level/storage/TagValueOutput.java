// Stand-in for Minecraft's TagValueOutput: a ValueOutput that builds a CompoundTag.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.util.ProblemReporter;

public final class TagValueOutput implements ValueOutput {
    private final HolderLookup.Provider lookup;
    private final CompoundTag tag = new CompoundTag();

    private TagValueOutput(HolderLookup.Provider lookup) { this.lookup = lookup; }
    public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) { return new TagValueOutput(lookup); }
    @Override public <T> void store(String key, Codec<T> codec, T value) { tag.store(key, codec, lookup.createSerializationContext(NbtOps.INSTANCE), value); }
    public CompoundTag buildResult() { return tag; }
}
