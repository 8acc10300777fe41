// Stand-in for Minecraft: status effects, by name.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String POISON = "poison", WATER_BREATHING = "water_breathing", DOLPHINS_GRACE = "dolphins_grace", DARKNESS = "darkness";
}
