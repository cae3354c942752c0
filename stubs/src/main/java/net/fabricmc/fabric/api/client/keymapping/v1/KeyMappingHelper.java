// Stand-in for Fabric API's KeyMappingHelper: adds a mod's key mapping to the game's options.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    public static KeyMapping registerKeyMapping(KeyMapping mapping) { REGISTERED.add(mapping); return mapping; }
    private KeyMappingHelper() {}
}
