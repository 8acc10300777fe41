// Stand-in for Minecraft: a kind of entity, with its factory (none for the player), class and size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, Class<T> getBaseClass, EntityDimensions getDimensions) {
    public T create(Level level) { return factory == null ? null : factory.apply(this, level); }
}
