package sybenor.identity.network.impl;

import sybenor.identity.api.PlayerIdentity;
import sybenor.identity.api.platform.IdentityConfig;
import sybenor.identity.api.variant.IdentityType;
import sybenor.identity.impl.DimensionsRefresher;
import sybenor.identity.network.NetworkHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class SwapPackets {

    /**
     * Registers the C2S packet handler for identity requests.
     */
    public static void registerIdentityRequestPacketHandler() {
        ServerPlayNetworking.registerGlobalReceiver(NetworkHandler.IdentityRequestPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();

            // Execute on server thread
            context.server().execute(() -> {
                // check if swaps are enabled before performing it
                // staff can bypass this flag
                if (IdentityConfig.getInstance().enableSwaps() ||
                    player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER)) {
                    // valid entity id
                    if (payload.validType() && payload.entityTypeId() != null) {
                        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.getValue(payload.entityTypeId());

                        if (entityType != null) {
                            if (entityType.equals(EntityTypes.PLAYER)) {
                                // clear identity
                                PlayerIdentity.updateIdentity(player, null, null);
                            } else {
                                // generate identity type
                                IdentityType<LivingEntity> identityType = IdentityType.from(entityType, payload.variant());

                                if (identityType != null) {
                                    PlayerIdentity.updateIdentity(player, identityType, identityType.create(player.level()));
                                }
                            }
                        }
                    }
                    // invalid entity id
                    else {
                        // clear identity
                        PlayerIdentity.updateIdentity(player, null, null);
                    }

                    // reload player dimensions
                    ((DimensionsRefresher) player).identity_refreshDimensions();
                }
            });
        });
    }

    /**
     * Sends an identity swap request to the server.
     *
     * @param type The identity type to swap to, or null to clear the identity
     */
    public static void sendSwapRequest(@Nullable IdentityType<?> type) {
        // type can be null! this will clear the identity on the server side
        boolean valid = type != null;
        Identifier id = valid ? BuiltInRegistries.ENTITY_TYPE.getKey(type.getEntityType()) : null;
        int variant = valid ? type.getVariantData() : 0;
        ClientPlayNetworking.send(new NetworkHandler.IdentityRequestPayload(valid, id, variant));
    }
}
