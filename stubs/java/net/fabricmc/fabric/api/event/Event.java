// Stand-in for Fabric API: listeners of one kind, all called through the invoker.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Function;

public class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(handlers); }
    public void register(T listener) { handlers.add(listener); }
    public T invoker() { return invoker; }
}
