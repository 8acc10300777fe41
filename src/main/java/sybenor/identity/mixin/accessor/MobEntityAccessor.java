/*
 * Exposes the mob's own ambient-sound call so code outside Mob can play it on demand.
 */
package sybenor.identity.mixin.accessor;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Mob.class)
public interface MobEntityAccessor {
    @Invoker("playAmbientSound")
    void callPlayAmbientSound();
}
