package sybenor.identity.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * The tick handler of each identity's entity type.
 */
public class IdentityTickHandlers {
    private static final Map<EntityType<?>, IdentityTickHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends LivingEntity> void register(EntityType<T> type, IdentityTickHandler<? super T> handler) {
        HANDLERS.put(type, handler);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends LivingEntity> IdentityTickHandler<T> get(EntityType<?> type) {
        return (IdentityTickHandler<T>) HANDLERS.get(type);
    }
}
