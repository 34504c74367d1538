// Stand-in for HudRenderCallback of Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
    /**
     * Registering during dispatch throws ConcurrentModificationException, unlike Fabric's events.
     */
    Event<HudRenderCallback> EVENT = Event.create(listeners -> (drawContext, tickCounter) ->
            listeners.forEach(l -> l.onHudRender(drawContext, tickCounter)));

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
