package com.zenritix;

import com.zenritix.module.ModuleManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

/** The client entrypoint: joins the module manager to the game's events. */
public class ZenritixClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientTickEvents.START_CLIENT_TICK.register(ModuleManager::onPreTick);
        ClientTickEvents.END_CLIENT_TICK.register(ModuleManager::onTick);
        HudRenderCallback.EVENT.register(ModuleManager::onHud);
        WorldRenderEvents.START.register(ModuleManager::onFrameStart);
        WorldRenderEvents.LAST.register(ModuleManager::onWorldRender);
        ClientPlayConnectionEvents.DISCONNECT.register(ModuleManager::onDisconnect);
    }
}
