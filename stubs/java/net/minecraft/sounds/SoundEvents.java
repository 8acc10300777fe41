// Stand-in for Minecraft: the sounds the mod and the mobs play.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent PUFFER_FISH_STING = new SoundEvent("entity.puffer_fish.sting");
    public static final SoundEvent CHICKEN_AMBIENT = new SoundEvent("entity.chicken.ambient");
}
