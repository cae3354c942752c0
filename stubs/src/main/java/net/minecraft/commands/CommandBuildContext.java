// Stand-in for Minecraft's CommandBuildContext.
package net.minecraft.commands;

import net.minecraft.core.*;

public interface CommandBuildContext extends HolderLookup.Provider {}
