// Stand-in for Minecraft's TagValueOutput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public final class TagValueOutput implements ValueOutput {
    private final HolderLookup.Provider lookup;
    private final CompoundTag tag = new CompoundTag();

    private TagValueOutput(HolderLookup.Provider lookup) { this.lookup = lookup; }
    /**
     * The problem reporter is ignored, so encode failures are not reported as in Minecraft.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) { return new TagValueOutput(lookup); }
    @Override public <T> void store(String key, Codec<T> codec, T value) { tag.store(key, codec, lookup.createSerializationContext(NbtOps.INSTANCE), value); }
    public CompoundTag buildResult() { return tag; }
}
