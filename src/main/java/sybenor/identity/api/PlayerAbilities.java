package sybenor.identity.api;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

/**
 * Ticks left before each player's ability can be used again, keyed by player UUID. The player
 * mixin counts it down one a server tick.
 */
public class PlayerAbilities {
    private static final Map<UUID, Integer> COOLDOWNS = new ConcurrentHashMap<>();

    public static int getCooldown(Player player) {
        return COOLDOWNS.getOrDefault(player.getUUID(), 0);
    }

    public static void setCooldown(Player player, int cooldown) {
        COOLDOWNS.put(player.getUUID(), cooldown);
    }
}
