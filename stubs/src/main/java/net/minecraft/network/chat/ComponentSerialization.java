// Stand-in for Minecraft's ComponentSerialization.
package net.minecraft.network.chat;

import com.mojang.serialization.*;

public final class ComponentSerialization {
    /**
     * Components are stored as their rendered plain text and decoded as literals, so styles and
     * translation keys are lost; Minecraft's codec keeps the full component structure.
     */
    public static final Codec<Component> CODEC = Codec.STRING.xmap(Component::literal, Component::getString);
}
