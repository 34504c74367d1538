package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.module.Module;

import net.minecraft.class_898;

/**
 * Hitbox — shows the outline of every entity's bounding box, like F3+B, but bound to a module.
 *
 * Uses the entity render dispatcher's hitbox flag: on while enabled, off when disabled.
 */
public class Hitbox extends Module {

    public Hitbox() {
        super("hitbox", "Hitbox", "Hiện khung hitbox thực thể", Category.VISUAL);
    }

    @Override
    protected void onEnable() {
        mc.method_1561().method_3955(true);
    }

    @Override
    protected void onDisable() {
        mc.method_1561().method_3955(false);
    }

    /** Something else (e.g. F3+B) may turn it off — put it back each tick. */
    @Override
    public void onTick() {
        class_898 dispatcher = mc.method_1561();
        if (!dispatcher.method_3958()) dispatcher.method_3955(true);
    }
}
