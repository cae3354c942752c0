// Stand-in for Minecraft's TagValueInput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public final class TagValueInput implements ValueInput {
    private final HolderLookup.Provider lookup;
    private final CompoundTag tag;

    private TagValueInput(HolderLookup.Provider lookup, CompoundTag tag) { this.lookup = lookup; this.tag = tag; }
    /**
     * The problem reporter is ignored, so decode failures are not reported as in Minecraft.
     */
    public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) { return new TagValueInput(lookup, tag); }
    @Override public <T> Optional<T> read(String key, Codec<T> codec) { return tag.read(key, codec, lookup.createSerializationContext(NbtOps.INSTANCE)); }
    @Override public HolderLookup.Provider lookup() { return lookup; }
}
