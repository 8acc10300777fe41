// Stand-in for Minecraft: an effect with its duration in ticks and its amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final String effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }
    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        // Ambient, visible and showIcon are dropped here; Minecraft keeps them on the instance.
        this.effect = effect; this.duration = duration; this.amplifier = amplifier;
    }
    public String getEffect() { return effect; }
    public int getAmplifier() { return amplifier; }
    public boolean tick() { return --duration > 0; }
}
