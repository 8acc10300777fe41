// Stand-in for Minecraft: an AI goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
    /**
     * Flags are ignored here, unlike Minecraft.
     */
    public void setFlags(EnumSet<Flag> flags) {}
    protected int adjustedTickDelay(int ticks) { return ticks; }

    public enum Flag { MOVE, LOOK }
}
