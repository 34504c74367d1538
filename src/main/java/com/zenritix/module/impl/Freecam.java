package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.module.Module;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.NumberSetting;
import com.zenritix.util.Ids;

import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_5498;
import net.minecraft.class_746;

/**
 * Freecam — the camera flies away from the body, which stays still where you left it.
 *
 * While enabled the view is kept in the "third person back" perspective and the module tracks its
 * own camera position and facing, which are exposed through the getters below.
 *
 * The enabled state is never persisted ({@link #persistEnabled} is false). On disable the perspective
 * from before enabling is restored.
 */
public class Freecam extends Module {

    private final NumberSetting speed = add(new NumberSetting("speed", "Tốc độ bay", 0.8, 0.1, 4.0, 0.1));
    private final BooleanSetting blockInteract = add(new BooleanSetting("block_interact", "Chặn đánh / đặt / dùng đồ khi Freecam", true));

    // Camera position (previous tick + current tick) so rendering can interpolate
    private double x, y, z, prevX, prevY, prevZ;
    private float yaw, pitch; // camera facing; kept separate from the player's rotation

    // Movement input, see feed()
    private float inForward, inSideways;
    private boolean inUp, inDown;

    // Perspective from before enabling, restored on disable
    private class_5498 savedPerspective;

    public Freecam() {
        super("freecam", "Freecam", "Bay camera tự do, thân đứng yên", Category.VISUAL);
    }

    @Override public boolean persistEnabled() { return false; }

    /** Whether player interaction (attack/place/use) should be blocked. */
    public boolean blocksInteraction() {
        return isEnabled() && blockInteract.get();
    }

    @Override
    protected void onEnable() {
        class_746 p = mc.field_1724;
        if (p == null) return;

        class_243 eye = p.method_33571();
        x = prevX = eye.field_1352;
        y = prevY = eye.field_1351;
        z = prevZ = eye.field_1350;
        yaw = p.method_36454();
        pitch = p.method_36455();
        inForward = 0;
        inSideways = 0;
        inUp = false;
        inDown = false;

        savedPerspective = mc.field_1690.method_31044();
        // Switch to third person, facing away from the player, so the body stays visible.
        mc.field_1690.method_31043(Ids.thirdPersonBack());
    }

    @Override
    protected void onDisable() {
        if (savedPerspective != null) {
            mc.field_1690.method_31043(savedPerspective);
            savedPerspective = null;
        }
        inForward = 0;
        inSideways = 0;
        inUp = false;
        inDown = false;
    }

    @Override
    public void onDisconnect() { setEnabled(false); }

    /**
     * With block_interact on, drains every queued attack/use/pick-block click and releases the
     * attack and use keys, so the frozen body does not act while the camera is away.
     */
    @Override
    public void onPreTick() {
        if (!blockInteract.get()) return;
        while (mc.field_1690.field_1886.method_1436()) {}
        while (mc.field_1690.field_1904.method_1436()) {}
        while (mc.field_1690.field_1871.method_1436()) {}
        mc.field_1690.field_1886.method_23481(false);
        mc.field_1690.field_1904.method_23481(false);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) {
            // World unloaded mid-fly — turn off; onDisable restores the perspective.
            setEnabled(false);
            return;
        }

        prevX = x; prevY = y; prevZ = z;

        // Keep it third person.
        class_5498 tp = Ids.thirdPersonBack();
        if (mc.field_1690.method_31044() != tp) {
            mc.field_1690.method_31043(tp);
        }

        // Sprint key = fly twice as fast
        double spd = speed.get() * (mc.field_1690.field_1867.method_1434() ? 2.0 : 1.0);

        // Movement relative to the camera's facing (not the player's facing).
        double rad = Math.toRadians(yaw);
        double sin = Math.sin(rad), cos = Math.cos(rad);
        double mx = -sin * inForward + cos * inSideways;
        double mz = cos * inForward + sin * inSideways;
        double len = Math.sqrt(mx * mx + mz * mz);
        if (len > 1.0) { mx /= len; mz /= len; }

        double my = (inUp ? 1.0 : 0) - (inDown ? 1.0 : 0);

        x += mx * spd;
        y += my * spd;
        z += mz * spd;
    }

    /** Receives movement input; it is turned into camera movement in onTick. */
    public void feed(float inForward, float inSideways, boolean inUp, boolean inDown) {
        this.inForward = inForward;
        this.inSideways = inSideways;
        this.inUp = inUp;
        this.inDown = inDown;
    }

    /** Turns the camera by a mouse delta; pitch is clamped to [-90, 90]. */
    public void look(double dx, double dy) {
        yaw += (float) (dx * 0.15);
        pitch = class_3532.method_15363(pitch + (float) (dy * 0.15), -90f, 90f);
    }

    // --- interpolated camera position and facing for rendering ---
    public double getX(float dt) { return prevX + (x - prevX) * dt; }
    public double getY(float dt) { return prevY + (y - prevY) * dt; }
    public double getZ(float dt) { return prevZ + (z - prevZ) * dt; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
}
