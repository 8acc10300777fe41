/*
 * AI goal that makes a baby chicken walk after the nearest non-spectator player whose current
 * identity is a chicken. canUse searches a box around the chick, extended 16 blocks horizontally
 * and 8 vertically, picks the closest matching player and stores it as the mother field.
 * canContinueToUse, tick and stop all read that field, and stop clears it. While the goal runs,
 * the chick looks at the mother, re-paths toward her periodically and sometimes chirps. The goal
 * keeps running only while the chick is a baby and the mother stays alive, stays a chicken and
 * stays within range.
 */
package sybenor.identity.impl.goal;

import sybenor.identity.api.PlayerIdentity;
import sybenor.identity.mixin.accessor.MobEntityAccessor;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;

/**
 * Chicken-specific AI Goal. When a baby chicken detects a player transformed
 * into a Chicken nearby, it follows them, just like baby chickens follow a
 * regular chicken.
 */
public class FollowChickenMotherGoal extends Goal {
    private final Chicken chicken;
    private Player mother;
    private final double speedModifier;
    private int timeToRecalcPath;
    private int chirpCooldown;

    public FollowChickenMotherGoal(Chicken chicken, double speedModifier) {
        this.chicken = chicken;
        this.speedModifier = speedModifier;
        // Declaring MOVE and LOOK stops other goals that use movement or head rotation from
        // running at the same time as this one.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (!this.chicken.isBaby()) return false;

        List<Player> nearbyPlayers = this.chicken.level().getEntitiesOfClass(
                Player.class,
                this.chicken.getBoundingBox().inflate(16.0, 8.0, 16.0),
                player -> {
                    if (player.isSpectator()) return false;
                    LivingEntity identity = PlayerIdentity.getIdentity(player);
                    return identity instanceof Chicken;
                }
        );

        if (nearbyPlayers.isEmpty()) return false;

        Player closest = null;
        double closestDist = Double.MAX_VALUE;
        for (Player p : nearbyPlayers) {
            double d = this.chicken.distanceToSqr(p);
            if (d < closestDist) {
                closestDist = d;
                closest = p;
            }
        }

        // A squared distance below 3 means the closest player is within about 1.73 blocks, so the
        // chick is already beside her and the goal does not start.
        if (closest != null && closestDist < 3.0) return false;
        this.mother = closest;
        return this.mother != null;
    }

    @Override
    public boolean canContinueToUse() {
        if (!this.chicken.isBaby()) return false;
        if (this.mother == null || !this.mother.isAlive() || this.mother.isSpectator()) return false;

        LivingEntity identity = PlayerIdentity.getIdentity(this.mother);
        if (!(identity instanceof Chicken)) return false;

        double dist = this.chicken.distanceToSqr(this.mother);
        // 256 is 16 squared, so following stops beyond 16 blocks, or once the chick comes within
        // about 1.73 blocks.
        return dist >= 3.0 && dist <= 256.0;
    }

    @Override
    public void start() {
        this.timeToRecalcPath = 0;
        // The first chirp is checked 40 ticks after the goal starts.
        this.chirpCooldown = 40;
    }

    @Override
    public void stop() {
        this.mother = null;
        this.chicken.getNavigation().stop();
    }

    @Override
    public void tick() {
        if (this.mother == null) return;

        this.chicken.getLookControl().setLookAt(this.mother, 10.0f, this.chicken.getMaxHeadXRot());

        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.adjustedTickDelay(10);
            this.chicken.getNavigation().moveTo(this.mother, this.speedModifier);
        }

        if (--this.chirpCooldown <= 0) {
            // Later chirps come 100 to 199 ticks apart, and each plays only if the mother is
            // within 6 blocks (36 squared).
            this.chirpCooldown = 100 + this.chicken.getRandom().nextInt(100);
            double dist = this.chicken.distanceToSqr(this.mother);
            if (dist < 36.0) {
                // playAmbientSound is protected, so it is invoked through the mixin accessor
                ((MobEntityAccessor) this.chicken).callPlayAmbientSound();
            }
        }
    }
}
