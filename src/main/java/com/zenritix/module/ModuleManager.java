package com.zenritix.module;

import com.zenritix.module.impl.AutoCrystal;
import com.zenritix.module.impl.AutoTotem;
import com.zenritix.module.impl.Esp;
import com.zenritix.module.impl.FpsBoost;
import com.zenritix.module.impl.Freecam;
import com.zenritix.module.impl.Fullbright;
import com.zenritix.module.impl.Hitbox;
import com.zenritix.module.impl.PvpBoost;
import com.zenritix.module.impl.Xray;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_9779;

/** Holds every module and hands the client's events to the enabled ones. */
public final class ModuleManager {
    public static final AutoCrystal AUTO_CRYSTAL = new AutoCrystal();
    public static final AutoTotem AUTO_TOTEM = new AutoTotem();
    public static final Esp ESP = new Esp();
    public static final FpsBoost FPS_BOOST = new FpsBoost();
    public static final Freecam FREECAM = new Freecam();
    public static final Fullbright FULLBRIGHT = new Fullbright();
    public static final Hitbox HITBOX = new Hitbox();
    public static final PvpBoost PVP_BOOST = new PvpBoost();
    public static final Xray XRAY = new Xray();

    public static final List<Module> MODULES = List.of(AUTO_CRYSTAL, AUTO_TOTEM, ESP, FPS_BOOST, FREECAM,
            FULLBRIGHT, HITBOX, PVP_BOOST, XRAY);

    /** World frames drawn so far, and the camera's position in the current one. */
    public static int frameCounter;
    public static double camX;
    public static double camY;
    public static double camZ;

    private static long lastFrameNanos;
    private static double smoothFps;

    private ModuleManager() {
    }

    public static void onPreTick(class_310 client) {
        for (Module module : MODULES) {
            if (module.isEnabled()) {
                module.onPreTick();
            }
        }
    }

    public static void onTick(class_310 client) {
        int fps = client.method_47599();
        smoothFps = smoothFps == 0 ? fps : smoothFps * 0.9 + fps * 0.1;
        for (Module module : MODULES) {
            if (module.isEnabled()) {
                module.onTick();
            }
        }
    }

    public static void onHud(class_332 context, class_9779 tickCounter) {
        float tickDelta = tickCounter.method_60637(true);
        for (Module module : MODULES) {
            if (module.isEnabled()) {
                module.onHud(context, tickDelta);
            }
        }
    }

    public static void onFrameStart(WorldRenderContext context) {
        frameCounter++;
        lastFrameNanos = System.nanoTime();
        class_243 pos = context.camera().method_19326();
        camX = pos.field_1352;
        camY = pos.field_1351;
        camZ = pos.field_1350;
    }

    public static void onWorldRender(WorldRenderContext context) {
        for (Module module : MODULES) {
            if (module.isEnabled()) {
                module.onWorldRender(context);
            }
        }
    }

    public static void onDisconnect(class_634 handler, class_310 client) {
        for (Module module : MODULES) {
            if (module.isEnabled()) {
                module.onDisconnect();
            }
        }
    }

    /** The client's frames-per-second figure, smoothed over the last ticks. */
    public static double getSmoothFps() {
        return smoothFps;
    }

    /** True while world frames are being drawn: one within about the last second. */
    public static boolean framesAreFresh() {
        return lastFrameNanos != 0 && System.nanoTime() - lastFrameNanos < 1_000_000_000L;
    }
}
