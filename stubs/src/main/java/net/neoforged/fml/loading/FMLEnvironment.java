// Stand-in for FML's FMLEnvironment: production unless the host's development flag is on.
package net.neoforged.fml.loading;

import standin.Settings;

public final class FMLEnvironment {
    public static boolean isProduction() { return !Settings.development(); }
    private FMLEnvironment() {}
}
