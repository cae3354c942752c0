// Stand-in for Fabric API's Screens.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;

public final class Screens {
    public static List<AbstractWidget> getWidgets(Screen screen) { return screen.children(); }
}
