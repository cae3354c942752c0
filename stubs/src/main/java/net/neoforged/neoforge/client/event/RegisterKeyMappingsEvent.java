// Stand-in for NeoForge's RegisterKeyMappingsEvent: the mod-bus event for registering key mappings and their categories.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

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
