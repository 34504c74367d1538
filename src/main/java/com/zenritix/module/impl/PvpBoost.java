/*
 * Hides screen-obscuring effects in two ways: getters report, only while the module is enabled,
 * which overlays to skip, and four settings change game options through OptionTweaks. Enabling
 * applies the chosen option values and records a bitmask of those four toggles. Each tick
 * recomputes the mask and, when it differs, restores every tweak before applying again. Disabling
 * restores the tweaks, clears the recorded mask and calls method_1640 on the options.
 */
package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.module.Module;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.util.Ids;
import com.zenritix.util.OptionTweaks;

import net.minecraft.class_315;

/**
 * PvP Boost — hides the visual effects that can obstruct your view during PvP.
 */
public class PvpBoost extends Module {

    private final BooleanSetting overlays = add(new BooleanSetting("overlays", "Ẩn lửa / nước / kẹt tường (viền màn hình)", true));
    private final BooleanSetting pumpkin = add(new BooleanSetting("pumpkin", "Ẩn viền bí ngô & tuyết bột", true));
    private final BooleanSetting portal = add(new BooleanSetting("portal", "Ẩn méo hình (cổng Nether, buồn nôn)", true));
    private final BooleanSetting totem = add(new BooleanSetting("totem", "Ẩn hiệu ứng Totem giữa màn hình", true));
    private final BooleanSetting hurtTilt = add(new BooleanSetting("hurt_tilt", "Tắt rung màn hình khi bị đánh", true));
    private final BooleanSetting particles = add(new BooleanSetting("particles", "Giảm hạt (khói, vụ nổ)", true));
    private final BooleanSetting fov = add(new BooleanSetting("fov", "Giữ FOV ổn định (không giãn khi chạy)", true));

    /** Settings that change game options; their states form the signature. */
    private final BooleanSetting[] optionToggles = {portal, hurtTilt, particles, fov};
    private final OptionTweaks tweaks = new OptionTweaks();
    /**
     * A signature is always 0 to 15, so -1 never matches one and marks that no applied set is
     * recorded.
     */
    private int appliedSignature = -1;

    public PvpBoost() { super("pvp_boost", "PvP Boost", "Ẩn hiệu ứng che màn hình khi PvP", Category.PERFORMANCE); }

    /** Whether each effect should be hidden. */
    public boolean hideOverlays() { return isEnabled() && overlays.get(); }
    public boolean hidePumpkin() { return isEnabled() && pumpkin.get(); }
    public boolean hidePortal() { return isEnabled() && portal.get(); }
    public boolean hideTotem() { return isEnabled() && totem.get(); }
    public boolean noHurtTilt() { return isEnabled() && hurtTilt.get(); }

    @Override
    protected void onEnable() { apply(); }

    @Override
    protected void onDisable() {
        tweaks.restoreAll();
        appliedSignature = -1;
        mc.field_1690.method_1640();
    }

    /** Re-applies the option tweaks when one of the option settings changes. */
    @Override
    public void onTick() {
        if (signature() != appliedSignature) {
            // Restoring first gives a toggle that was just switched off its earlier option value
            // back, since apply only touches options whose toggles are on.
            tweaks.restoreAll();
            apply();
        }
    }

    private void apply() {
        class_315 opt = mc.field_1690;
        if (particles.get()) tweaks.set(opt.method_42475(), Ids.particlesMinimal());
        if (fov.get()) tweaks.set(opt.method_42454(), 0.0);
        if (portal.get()) tweaks.set(opt.method_42453(), 0.0);
        if (hurtTilt.get()) tweaks.set(opt.method_48974(), 0.0);
        // Recorded after the writes, so the next tick sees a match and does not re-apply.
        appliedSignature = signature();
    }

    private int signature() {
        int s = 0;
        // Each toggle is one bit in array order, portal highest: portal on, hurtTilt off,
        // particles on, fov off gives 1, 2, 5, 10.
        for (BooleanSetting t : optionToggles) s = s * 2 + (t.get() ? 1 : 0);
        return s;
    }
}
