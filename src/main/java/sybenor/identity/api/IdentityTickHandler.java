package sybenor.identity.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Gives a player the traits of its identity; runs every tick, on both sides. */
public interface IdentityTickHandler<T extends LivingEntity> {
    /** The handler of each identity's entity type. */
    Map<EntityType<?>, IdentityTickHandler<?>> HANDLERS = new HashMap<>();

    void tick(Player player, T entity);
}
