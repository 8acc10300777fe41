// Stand-in for Minecraft: a kind of entity, with its factory, class and size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final BiFunction<EntityType<T>, Level, T> factory;
    private final Class<T> baseClass;
    private final EntityDimensions dimensions;

    public EntityType(BiFunction<EntityType<T>, Level, T> factory, Class<T> baseClass, float width, float height) {
        this.factory = factory;
        this.baseClass = baseClass;
        this.dimensions = EntityDimensions.scalable(width, height);
    }

    /** A new entity of this type, or null for a type that can't be summoned (the player). */
    public T create(Level level) {
        return factory == null ? null : factory.apply(this, level);
    }

    public Class<T> getBaseClass() {
        return baseClass;
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }
}
