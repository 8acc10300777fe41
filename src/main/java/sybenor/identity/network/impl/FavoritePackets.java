/*
 * Carries starring and unstarring from client to server. The client encodes an identity into a
 * favorite payload, and the server decodes it back into an identity type and edits that player's
 * favorite set.
 */
package sybenor.identity.network.impl;

import sybenor.identity.api.PlayerFavorites;
import sybenor.identity.api.variant.IdentityType;
import sybenor.identity.network.NetworkHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.Nullable;

public class FavoritePackets {

    /** Registers the C2S packet handler for favorite requests. */
    public static void registerFavoriteRequestPacketHandler() {
        ServerPlayNetworking.registerGlobalReceiver(NetworkHandler.FavoriteRequestPayload.TYPE, (payload, context) -> context.server().execute(() -> {
            NetworkHandler.IdentityRequestPayload request = payload.identity();
            // only a valid entity id names an identity to star
            EntityType<?> entityType = request.validType() ? BuiltInRegistries.ENTITY_TYPE.getValue(request.entityTypeId()) : null;
            // IdentityType.from also gives null for a non-living type, so such a request changes
            // nothing.
            IdentityType<?> type = entityType != null ? IdentityType.from(entityType, request.variant()) : null;

            // Adding an identity that is already starred, or removing one that is not, leaves the
            // set as it was.
            if (type != null && payload.favorite()) {
                PlayerFavorites.getFavorites(context.player()).add(type);
            } else if (type != null) {
                PlayerFavorites.getFavorites(context.player()).remove(type);
            }
        }));
    }

    /** Sends a request to star (favorite true) or unstar an identity. */
    public static void sendFavoriteRequest(@Nullable IdentityType<?> type, boolean favorite) {
        boolean valid = type != null;
        // A null type is sent with no id and variant 0, which the server ignores.
        int variant = valid ? type.getVariantData() : 0;
        // The id is the entity type's registry key, which the server resolves back through the
        // same registry.
        NetworkHandler.IdentityRequestPayload identity = new NetworkHandler.IdentityRequestPayload(valid, valid ? BuiltInRegistries.ENTITY_TYPE.getKey(type.getEntityType()) : null, variant);
        ClientPlayNetworking.send(new NetworkHandler.FavoriteRequestPayload(identity, favorite));
    }
}
