/*
 * Fabric's client entrypoint, which only hands off to the shared client initializer.
 */
package sybenor.identity.fabric;

import sybenor.identity.IdentityClient;

import net.fabricmc.api.ClientModInitializer;

public class IdentityClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Call the cross-platform client init
        new IdentityClient().initialize();
    }
}
