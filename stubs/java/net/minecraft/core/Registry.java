// Stand-in for Minecraft: values by id, in registration order.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> implements Iterable<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        // A repeated id replaces its value here; Minecraft's registry rejects a duplicate key.
        registry.byId.put(id, value);
        return value;
    }
    public T getValue(Identifier id) { return byId.get(id); }
    public Identifier getKey(T value) {
        for (Map.Entry<Identifier, T> e : byId.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
