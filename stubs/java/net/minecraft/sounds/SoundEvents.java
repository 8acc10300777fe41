// Stand-in for Minecraft: sounds, by name.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String PUFFER_FISH_STING = "entity.puffer_fish.sting";
    public static final String CHICKEN_AMBIENT = "entity.chicken.ambient";
}
