// Stand-in for Mod Menu's ConfigScreenFactory.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.*;

@FunctionalInterface
public interface ConfigScreenFactory<S extends Screen> { S create(Screen parent); }
