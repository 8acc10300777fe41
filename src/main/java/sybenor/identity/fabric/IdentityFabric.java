/*
 * Fabric mod entry point that loads the identity configuration first and then runs the shared
 * cross-platform initialization.
 */
package sybenor.identity.fabric;

import sybenor.identity.Identity;
import sybenor.identity.api.platform.IdentityConfig;

import net.fabricmc.api.ModInitializer;

public class IdentityFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        IdentityConfig.load();
        // Call the cross-platform init
        new Identity().initialize();
    }
}
