// Stand-in for Fabric API: listeners of one kind, called together through the invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(handlers);
    }

    public void register(T listener) {
        handlers.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
