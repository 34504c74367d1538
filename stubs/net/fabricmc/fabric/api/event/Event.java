// Stand-in for Event of Fabric API: listeners in the order registered, and one invoker that calls them all.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    protected T invoker;

    public final T invoker() {
        return invoker;
    }

    public abstract void register(T listener);

    /** Makes an event whose invoker is built over the live list of listeners. */
    public static <T> Event<T> create(Function<List<T>, T> invokerOf) {
        List<T> listeners = new ArrayList<>();
        Event<T> event = new Event<>() {
            @Override
            public void register(T listener) {
                listeners.add(listener);
            }
        };
        event.invoker = invokerOf.apply(listeners);
        return event;
    }
}
