// Stand-in for Minecraft: what a mob looks at.
package net.minecraft.world.entity.ai.control;

public class LookControl {
    public void setLookAt(net.minecraft.world.entity.Entity entity, float maxYaw, float maxPitch) {}
}
