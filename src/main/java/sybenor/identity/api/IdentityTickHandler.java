package sybenor.identity.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Gives a player the traits of its identity; runs every tick, on both sides.
 *
 * @param <T> type of the identity's entity
 */
public interface IdentityTickHandler<T extends LivingEntity> {
    void tick(Player player, T entity);
}
