/*
 * Defines three client-to-server messages and their byte layouts, and handles the ability request
 * on the server. Identity registers the payload types before any receiver. The swap and favorite
 * payloads share one identity encoding: the favorite payload nests it and appends a flag.
 */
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
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/** The C2S payloads (swap, favorite and ability requests), and the ability request's handler. */
public class NetworkHandler {

    public static void registerPayloadTypes() {
        PayloadTypeRegistry.playC2S().register(IdentityRequestPayload.TYPE, IdentityRequestPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(FavoriteRequestPayload.TYPE, FavoriteRequestPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(AbilityRequestPayload.TYPE, AbilityRequestPayload.CODEC);
    }

    public static void registerAbilityRequestPacketHandler() {
        // The work is queued with server.execute, so the identity lookup, the cooldown check, the
        // use and the new cooldown all happen in one server task.
        ServerPlayNetworking.registerGlobalReceiver(AbilityRequestPayload.TYPE, (payload, context) -> context.server().execute(() -> {
            LivingEntity identity = PlayerIdentity.getIdentity(context.player());

            // an ability is used only when the cooldown is 0
            if (identity != null && AbilityRegistry.has(identity.getType()) && PlayerAbilities.getCooldown(context.player()) == 0) {
                AbilityRegistry.IdentityAbility ability = AbilityRegistry.get(identity.getType());
                // The ability runs before the cooldown is set, so Volatile Sac sets 100 and any
                // request in the next 100 server ticks is dropped without reply; an identity with
                // no ability, such as a chicken, leaves the cooldown untouched.
                ability.use().accept(context.player());
                PlayerAbilities.setCooldown(context.player(), ability.cooldown());
            }
        }));
    }

    private static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> typeOf(String path) {
        // Every payload id sits in the identity namespace, for example identity:favorite.
        return new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("identity", path));
    }

    /** Asks for an identity; an invalid type clears it. */
    public record IdentityRequestPayload(boolean validType, @Nullable Identifier entityTypeId, int variant) implements CustomPacketPayload {
        public static final Type<IdentityRequestPayload> TYPE = typeOf("request");
        public static final StreamCodec<FriendlyByteBuf, IdentityRequestPayload> CODEC = CustomPacketPayload.codec(IdentityRequestPayload::write, IdentityRequestPayload::read);

        private static IdentityRequestPayload read(FriendlyByteBuf buf) {
            boolean valid = buf.readBoolean();
            // Must read in the order write wrote. Java evaluates arguments left to right, so the
            // identifier, when present, is read before the variant; an invalid request carries
            // only the flag and the variant.
            return new IdentityRequestPayload(valid, valid ? buf.readIdentifier() : null, buf.readInt());
        }

        private void write(FriendlyByteBuf buf) {
            buf.writeBoolean(validType);
            if (validType) {
                // The id is left out for an invalid type, so a reader must check the flag before
                // reading it.
                buf.writeIdentifier(entityTypeId);
            }
            buf.writeInt(variant);
        }

        @Override
        public Type<IdentityRequestPayload> type() {
            return TYPE;
        }
    }

    public record FavoriteRequestPayload(IdentityRequestPayload identity, boolean favorite) implements CustomPacketPayload {
        public static final Type<FavoriteRequestPayload> TYPE = typeOf("favorite");
        /**
         * The nested identity comes first, then the star flag, matching the reader below.
         */
        public static final StreamCodec<FriendlyByteBuf, FavoriteRequestPayload> CODEC = CustomPacketPayload.codec((payload, buf) -> {
            payload.identity().write(buf);
            buf.writeBoolean(payload.favorite());
        }, buf -> new FavoriteRequestPayload(IdentityRequestPayload.read(buf), buf.readBoolean()));

        @Override
        public Type<FavoriteRequestPayload> type() {
            return TYPE;
        }
    }

    public record AbilityRequestPayload() implements CustomPacketPayload {
        public static final Type<AbilityRequestPayload> TYPE = typeOf("ability");
        /**
         * Nothing is written: the payload's type alone is the whole request.
         */
        public static final StreamCodec<FriendlyByteBuf, AbilityRequestPayload> CODEC = CustomPacketPayload.codec((payload, buf) -> {}, buf -> new AbilityRequestPayload());

        @Override
        public Type<AbilityRequestPayload> type() {
            return TYPE;
        }
    }
}
