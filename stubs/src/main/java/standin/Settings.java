// The stand-in host's settings, from system properties: the game folder (wiseboxes.gameDir, default "run") and the development flag (wiseboxes.dev, default off).
package standin;

import java.nio.file.*;

public final class Settings {
    public static Path configDir() { return Path.of(System.getProperty("wiseboxes.gameDir", "run"), "config"); }
    public static boolean development() { return Boolean.getBoolean("wiseboxes.dev"); }
    private Settings() {}
}
