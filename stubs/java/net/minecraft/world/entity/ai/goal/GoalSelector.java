// Stand-in for Minecraft: starts, ticks and stops goals by canUse/canContinueToUse.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    /**
     * Priority is ignored here; goals run in insertion order, with no flag conflicts.
     */
    public void addGoal(int priority, Goal goal) { goals.add(goal); }

    public void tick() {
        for (Goal goal : goals) {
            if (!running.contains(goal) && goal.canUse()) {
                goal.start();
                running.add(goal);
            } else if (running.contains(goal) && !goal.canContinueToUse()) {
                goal.stop();
                running.remove(goal);
            }
        }
        running.forEach(Goal::tick);
    }
}
