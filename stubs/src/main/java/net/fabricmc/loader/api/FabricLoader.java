// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.*;
import standin.*;

public interface FabricLoader {
    Path getConfigDir();
    boolean isDevelopmentEnvironment();
    static FabricLoader getInstance() {
        // Makes a new object on each call, not one shared instance.
        return new FabricLoader() {
            @Override public Path getConfigDir() { return Settings.configDir(); }
            @Override public boolean isDevelopmentEnvironment() { return Settings.development(); }
        };
    }
}
