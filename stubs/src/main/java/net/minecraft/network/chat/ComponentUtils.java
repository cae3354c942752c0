// Stand-in for Minecraft's ComponentUtils.
package net.minecraft.network.chat;

import java.util.*;

public final class ComponentUtils {
    public static MutableComponent formatList(Collection<? extends Component> parts, Component separator) {
        MutableComponent joined = Component.empty();
        boolean first = true;
        for (Component part : parts) {
            if (!first) joined.append(separator);
            joined.append(part);
            first = false;
        }
        return joined;
    }
}
