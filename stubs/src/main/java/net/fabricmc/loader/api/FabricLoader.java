// Stand-in for Fabric Loader's FabricLoader: the config folder and the development-environment flag, from the host's settings.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import standin.Settings;

public interface FabricLoader {
    Path getConfigDir();
    boolean isDevelopmentEnvironment();
    static FabricLoader getInstance() {
        return new FabricLoader() {
            @Override public Path getConfigDir() { return Settings.configDir(); }
            @Override public boolean isDevelopmentEnvironment() { return Settings.development(); }
        };
    }
}
