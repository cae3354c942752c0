// Stand-in for Fabric API's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.*;
import net.minecraft.client.*;

public final class KeyMappingHelper {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    /**
     * Duplicates allowed; Fabric throws.
     */
    public static KeyMapping registerKeyMapping(KeyMapping mapping) { REGISTERED.add(mapping); return mapping; }
}
