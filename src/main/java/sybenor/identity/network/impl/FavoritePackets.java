package sybenor.identity.network.impl;

import sybenor.identity.api.PlayerFavorites;
import sybenor.identity.api.variant.IdentityType;
import sybenor.identity.network.NetworkHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.Nullable;

public class FavoritePackets {

    /**
     * Registers the C2S packet handler for favorite requests.
     */
    public static void registerFavoriteRequestPacketHandler() {
        ServerPlayNetworking.registerGlobalReceiver(NetworkHandler.FavoriteRequestPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            NetworkHandler.IdentityRequestPayload request = payload.identity();

            // Execute on server thread
            context.server().execute(() -> {
                // only a valid entity id names an identity to star
                if (request.validType() && request.entityTypeId() != null) {
                    EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.getValue(request.entityTypeId());
                    IdentityType<?> type = entityType != null ? IdentityType.from(entityType, request.variant()) : null;

                    if (type != null) {
                        if (payload.favorite()) {
                            PlayerFavorites.getFavorites(player).add(type);
                        } else {
                            PlayerFavorites.getFavorites(player).remove(type);
                        }
                    }
                }
            });
        });
    }

    /**
     * Sends a favorite request to the server.
     *
     * @param type     The identity type to star or unstar
     * @param favorite true to star it, false to unstar it
     */
    public static void sendFavoriteRequest(@Nullable IdentityType<?> type, boolean favorite) {
        boolean valid = type != null;
        Identifier id = valid ? BuiltInRegistries.ENTITY_TYPE.getKey(type.getEntityType()) : null;
        int variant = valid ? type.getVariantData() : 0;
        ClientPlayNetworking.send(new NetworkHandler.FavoriteRequestPayload(new NetworkHandler.IdentityRequestPayload(valid, id, variant), favorite));
    }
}
