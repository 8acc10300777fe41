// Stand-in for Minecraft: the chicken, which may be a baby and clucks as its ambient sound.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Chicken extends Mob {
    private boolean baby;

    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
    }

    @Override
    public boolean isBaby() { return baby; }
    public void setBaby(boolean baby) { this.baby = baby; }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.CHICKEN_AMBIENT;
    }
}
