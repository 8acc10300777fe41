// Stand-in for Minecraft: a living entity with goals, navigation and an ambient sound.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    protected void registerGoals() {}
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public int getMaxHeadXRot() { return 40; }
    protected String getAmbientSound() { return null; }

    protected void playAmbientSound() {
        if (getAmbientSound() != null) level().playSound(null, getX(), getY(), getZ(), getAmbientSound(), SoundSource.NEUTRAL, 1, 1);
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide()) {
            // Goals and navigation run straight from tick here, every tick; Minecraft runs them
            // from its AI step.
            goalSelector.tick();
            navigation.tick();
        }
    }
}
