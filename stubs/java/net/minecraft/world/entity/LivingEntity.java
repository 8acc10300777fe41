// Stand-in for Minecraft: an entity with health and status effects.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<String, MobEffectInstance> effects = new HashMap<>();
    private float health = 20;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public float getHealth() { return health; }
    public boolean isBaby() { return false; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    public boolean hasEffect(String effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(String effect) { return effects.get(effect); }
    public boolean removeEffect(String effect) { return effects.remove(effect) != null; }
    /**
     * A new instance always replaces the old one here; Minecraft merges them, keeping the stronger
     * or longer effect.
     */
    public boolean addEffect(MobEffectInstance instance) { effects.put(instance.getEffect(), instance); return true; }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> !effect.tick());
    }
}
