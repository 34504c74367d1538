package com.zenritix;

import com.zenritix.gui.ClickGui;
import com.zenritix.module.ModuleManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

/**
 * The client entrypoint: joins the module manager to the game's events, opens the menu with its key,
 * and loads the saved settings once the client has started.
 */
public class ZenritixClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientTickEvents.START_CLIENT_TICK.register(ModuleManager::onPreTick);
        ClientTickEvents.END_CLIENT_TICK.register(ModuleManager::onTick);
        HudRenderCallback.EVENT.register(ModuleManager::onHud);
        WorldRenderEvents.START.register(ModuleManager::onFrameStart);
        WorldRenderEvents.LAST.register(ModuleManager::onWorldRender);
        ClientPlayConnectionEvents.DISCONNECT.register(ModuleManager::onDisconnect);
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> Config.load());

        class_304 openGui = KeyBindingHelper.registerKeyBinding(
                new class_304("key.zenritix.gui", GLFW.GLFW_KEY_RIGHT_SHIFT, "category.zenritix"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (openGui.method_1436()) {
                client.method_1507(new ClickGui());
            }
        });
    }
}
