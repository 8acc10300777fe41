// Stand-in for Minecraft: the status effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect POISON = new MobEffect("poison");
    public static final MobEffect WATER_BREATHING = new MobEffect("water_breathing");
    public static final MobEffect DOLPHINS_GRACE = new MobEffect("dolphins_grace");
    public static final MobEffect DARKNESS = new MobEffect("darkness");
}
