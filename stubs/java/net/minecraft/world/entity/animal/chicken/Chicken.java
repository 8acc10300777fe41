// Stand-in for Minecraft: the chicken, maybe a baby, clucking as its ambient sound.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Chicken extends Mob {
    private boolean baby;

    public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }
    @Override protected void registerGoals() {}
    @Override public boolean isBaby() { return baby; }
    public void setBaby(boolean baby) { this.baby = baby; }
    @Override protected String getAmbientSound() { return SoundEvents.CHICKEN_AMBIENT; }
}
