package sybenor.identity.ability;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;

/** The ability of each identity's entity type, used on the ability key. */
public class AbilityRegistry {
    private static final Map<EntityType<?>, IdentityAbility> ABILITIES = new HashMap<>();

    public static void register(EntityType<?> type, IdentityAbility ability) {
        ABILITIES.put(type, ability);
    }

    public static boolean has(EntityType<?> type) {
        return ABILITIES.containsKey(type);
    }

    public static IdentityAbility get(EntityType<?> type) {
        return ABILITIES.get(type);
    }

    // what using an ability does on the server, and the cooldown in ticks it then sets
    public record IdentityAbility(String name, int cooldown, Consumer<ServerPlayer> use) {
    }
}
