/*
 * Maps a player's UUID to the living entity of its current form; writes take a server player,
 * reads take any player.
 */
package sybenor.identity.api;

import sybenor.identity.api.variant.IdentityType;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/** The identity each player has taken, keyed by player UUID. */
public class PlayerIdentity {
    private static final Map<UUID, LivingEntity> IDENTITIES = new ConcurrentHashMap<>();

    @Nullable
    public static LivingEntity getIdentity(Player player) {
        // Null when the player holds no identity, which PlayerMixin treats as the player's own
        // form and size.
        return IDENTITIES.get(player.getUUID());
    }

    // a null type or entity clears the identity
    public static void updateIdentity(ServerPlayer player, @Nullable IdentityType<?> type, @Nullable LivingEntity entity) {
        if (type == null || entity == null) {
            IDENTITIES.remove(player.getUUID());
        } else {
            // Replaces any earlier identity, since the map holds one entity per UUID.
            IDENTITIES.put(player.getUUID(), entity);
        }
    }
}
