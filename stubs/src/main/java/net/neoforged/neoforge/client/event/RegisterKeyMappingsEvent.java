// Stand-in for NeoForge's RegisterKeyMappingsEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> mappings = new ArrayList<>();
    private final List<KeyMapping.Category> categories = new ArrayList<>();
    public void registerCategory(KeyMapping.Category category) { categories.add(category); }
    public void register(KeyMapping mapping) {
        if (!categories.contains(mapping.getCategory())) throw new IllegalStateException("Unregistered category of " + mapping.getName());
        mappings.add(mapping);
    }
    public List<KeyMapping> mappings() { return mappings; }
}
