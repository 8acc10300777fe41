/*
 * Extends the chicken's goal setup by appending one extra follow goal after the game's own goals
 * are registered.
 */
package sybenor.identity.mixin;

import sybenor.identity.impl.goal.FollowChickenMotherGoal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Chicken.class)
public abstract class ChickenMixin extends Mob {

    protected ChickenMixin(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    // baby chickens follow a player whose identity is a chicken
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void identity_registerGoals(CallbackInfo ci) {
        // Priority 4 ranks it among the chicken's goals, where lower numbers win; 1.1 is passed to
        // the goal, and the double cast is needed because the mixin class is not a Chicken at
        // compile time.
        this.goalSelector.addGoal(4, new FollowChickenMotherGoal((Chicken) (Object) this, 1.1));
    }
}
