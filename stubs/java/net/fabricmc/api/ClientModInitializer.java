// Stand-in for Fabric Loader: the client mod entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
