// Stand-in for Minecraft: makes damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }
}
