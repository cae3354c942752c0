// Stand-in for FML's FMLEnvironment.
package net.neoforged.fml.loading;

import standin.*;

public final class FMLEnvironment {
    public static boolean isProduction() { return !Settings.development(); }
}
