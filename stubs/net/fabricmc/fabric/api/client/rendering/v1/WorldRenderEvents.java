// Stand-in for WorldRenderEvents of Fabric API: START and LAST.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

/**
 * Registering during either render dispatch throws ConcurrentModificationException, unlike
 * Fabric's events.
 */
public final class WorldRenderEvents {
    public static final Event<Start> START =
            Event.create(listeners -> context -> listeners.forEach(l -> l.onStart(context)));
    public static final Event<Last> LAST =
            Event.create(listeners -> context -> listeners.forEach(l -> l.onLast(context)));

    public interface Start {
        void onStart(WorldRenderContext context);
    }

    public interface Last {
        void onLast(WorldRenderContext context);
    }
}
