package sybenor.identity.network;

import sybenor.identity.ability.AbilityRegistry;
import sybenor.identity.api.PlayerAbilities;
import sybenor.identity.api.PlayerIdentity;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * The client-to-server payloads: swap, favorite and ability requests.
 */
public class NetworkHandler {

    public static void registerPayloadTypes() {
        PayloadTypeRegistry.playC2S().register(IdentityRequestPayload.TYPE, IdentityRequestPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(FavoriteRequestPayload.TYPE, FavoriteRequestPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(AbilityRequestPayload.TYPE, AbilityRequestPayload.CODEC);
    }

    /**
     * Registers the C2S packet handler for ability requests.
     */
    public static void registerAbilityRequestPacketHandler() {
        ServerPlayNetworking.registerGlobalReceiver(AbilityRequestPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();

            context.server().execute(() -> {
                LivingEntity identity = PlayerIdentity.getIdentity(player);

                // an ability is used only when the cooldown is 0
                if (identity != null && AbilityRegistry.has(identity.getType()) && PlayerAbilities.getCooldown(player) == 0) {
                    AbilityRegistry.IdentityAbility ability = AbilityRegistry.get(identity.getType());
                    ability.use().accept(player);
                    PlayerAbilities.setCooldown(player, ability.cooldown());
                }
            });
        });
    }

    /**
     * Asks for an identity; an invalid type clears it.
     */
    public record IdentityRequestPayload(boolean validType, @Nullable Identifier entityTypeId, int variant) implements CustomPacketPayload {
        public static final Type<IdentityRequestPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("identity", "request"));
        public static final StreamCodec<FriendlyByteBuf, IdentityRequestPayload> CODEC = CustomPacketPayload.codec(IdentityRequestPayload::write, IdentityRequestPayload::read);

        private static IdentityRequestPayload read(FriendlyByteBuf buf) {
            boolean valid = buf.readBoolean();
            return new IdentityRequestPayload(valid, valid ? buf.readIdentifier() : null, buf.readInt());
        }

        private void write(FriendlyByteBuf buf) {
            buf.writeBoolean(validType && entityTypeId != null);
            if (validType && entityTypeId != null) {
                buf.writeIdentifier(entityTypeId);
            }
            buf.writeInt(variant);
        }

        @Override
        public Type<IdentityRequestPayload> type() {
            return TYPE;
        }
    }

    /**
     * Stars (favorite true) or unstars an identity.
     */
    public record FavoriteRequestPayload(IdentityRequestPayload identity, boolean favorite) implements CustomPacketPayload {
        public static final Type<FavoriteRequestPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("identity", "favorite"));
        public static final StreamCodec<FriendlyByteBuf, FavoriteRequestPayload> CODEC = CustomPacketPayload.codec(
                (payload, buf) -> {
                    payload.identity().write(buf);
                    buf.writeBoolean(payload.favorite());
                },
                buf -> new FavoriteRequestPayload(IdentityRequestPayload.read(buf), buf.readBoolean()));

        @Override
        public Type<FavoriteRequestPayload> type() {
            return TYPE;
        }
    }

    /**
     * Asks to use the current identity's ability.
     */
    public record AbilityRequestPayload() implements CustomPacketPayload {
        public static final Type<AbilityRequestPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("identity", "ability"));
        public static final StreamCodec<FriendlyByteBuf, AbilityRequestPayload> CODEC = CustomPacketPayload.codec((payload, buf) -> {}, buf -> new AbilityRequestPayload());

        @Override
        public Type<AbilityRequestPayload> type() {
            return TYPE;
        }
    }
}
