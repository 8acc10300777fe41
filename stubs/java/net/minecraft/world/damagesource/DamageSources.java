// Stand-in for Minecraft: makes damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource mobAttack(net.minecraft.world.entity.LivingEntity mob) { return new DamageSource("mob", mob); }
}
