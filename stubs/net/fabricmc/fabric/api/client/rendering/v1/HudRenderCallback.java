// Stand-in for Fabric API's HudRenderCallback: called on each HUD render.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (guiGraphics, deltaTracker) ->
            listeners.forEach(listener -> listener.onHudRender(guiGraphics, deltaTracker)));

    void onHudRender(class_332 guiGraphics, class_9779 deltaTracker);
}
