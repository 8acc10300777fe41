/*
 * Pairs an entity type with an integer variant as a value object usable as a map or set key, and
 * builds a fresh entity of that type on demand.
 */
package sybenor.identity.api.variant;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** An identity: an entity type and its variant, equal by both. */
public class IdentityType<T extends LivingEntity> {
    private final EntityType<T> type;
    private final int variant;

    private IdentityType(EntityType<T> type, int variant) {
        this.type = type;
        this.variant = variant;
    }

    /** Returns the identity of an entity type and variant, or null for a type that makes no living entity. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends LivingEntity> IdentityType<T> from(EntityType<?> type, int variant) {
        // Checks the type's base class, so a non-living type gives null; the cast is unchecked
        // because the caller picks T.
        return LivingEntity.class.isAssignableFrom(type.getBaseClass()) ? new IdentityType<>((EntityType<T>) type, variant) : null;
    }

    public T create(Level level) {
        return type.create(level);
    }

    public Component createTooltipText(T entity) {
        // Ignores the entity and shows the type's registry key, such as minecraft:creeper.
        return Component.literal(BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
    }

    public EntityType<T> getEntityType() {
        return type;
    }

    public int getVariantData() {
        return variant;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the type by reference and the variant by value, the same two fields hashCode
        // mixes.
        return o instanceof IdentityType<?> other && other.type == type && other.variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, variant);
    }
}
