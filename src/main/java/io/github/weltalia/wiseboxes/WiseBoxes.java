/*
 * Holds the mod id and a shared logger named after it; init only writes one startup line to that
 * logger.
 */
package io.github.weltalia.wiseboxes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WiseBoxes {
    public static final String MOD_ID = "wiseboxes";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private WiseBoxes() {}

    public static void init() {
        LOGGER.info("Wise Boxes initializing");
    }
}
