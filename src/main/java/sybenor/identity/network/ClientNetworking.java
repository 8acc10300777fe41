package sybenor.identity.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class ClientNetworking {

    /** Asks the server to use the current identity's ability. */
    public static void sendAbilityRequest() {
        ClientPlayNetworking.send(new NetworkHandler.AbilityRequestPayload());
    }
}
