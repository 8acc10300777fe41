// Stand-in for Minecraft: where damage came from.
package net.minecraft.world.damagesource;

public record DamageSource(String type, net.minecraft.world.entity.Entity attacker) {}
