// Stand-in for FML's FMLPaths.
package net.neoforged.fml.loading;

import java.nio.file.*;
import standin.*;

public enum FMLPaths {
    CONFIGDIR;
    public Path get() { return Settings.configDir(); }
}
