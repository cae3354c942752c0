// Stand-in for FML's FMLPaths: the game's folders.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import standin.Settings;

public enum FMLPaths {
    CONFIGDIR;
    public Path get() { return Settings.configDir(); }
}
