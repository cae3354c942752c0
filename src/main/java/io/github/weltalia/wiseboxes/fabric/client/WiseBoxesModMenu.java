/*
 * Mod Menu calls the factory with its own screen as the parent, and ConfigScreen::new builds the
 * config screen from that argument.
 */
package io.github.weltalia.wiseboxes.fabric.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import io.github.weltalia.wiseboxes.client.ConfigScreen;

/** Exposes the client config screen to Mod Menu. */
public class WiseBoxesModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<ConfigScreen> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
