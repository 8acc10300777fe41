// Stand-in for Minecraft: a sound, named.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
