/*
 * Holds each player's starred identities in a per-UUID set that callers edit in place.
 */
package sybenor.identity.api;

import sybenor.identity.api.variant.IdentityType;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

/** The identities each player has starred, keyed by player UUID. */
public class PlayerFavorites {
    private static final Map<UUID, Set<IdentityType<?>>> FAVORITES = new ConcurrentHashMap<>();

    public static Set<IdentityType<?>> getFavorites(Player player) {
        // The first call stores an empty set for the player; later calls return that same set, so
        // edits made through it persist.
        return FAVORITES.computeIfAbsent(player.getUUID(), uuid -> new HashSet<>());
    }
}
