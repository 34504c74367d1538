package com.zenritix.module.impl;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_1922;
import net.minecraft.class_2338.class_2339;
import net.minecraft.class_2680;

/**
 * Lọc quặng giả: server chống X-Ray rải quặng giả nằm lẻ trong đá. Khi bật "anti_anti_xray", một quặng
 * chỉ được nhận nếu một trong sáu khối kề là không khí hoặc quặng cùng loại.
 */
final class AntiAntiXray {
    private static final int[][] NEIGHBOURS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};

    private AntiAntiXray() {
    }

    /** Trả pos về đúng chỗ cũ sau khi xét. */
    static boolean accepts(class_1922 world, class_2339 pos, int type) {
        if (!ModuleManager.XRAY.antiAntiXray.get()) {
            return true;
        }
        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();
        boolean accepted = false;
        for (int[] d : NEIGHBOURS) {
            class_2680 state = world.method_8320(pos.method_10103(x + d[0], y + d[1], z + d[2]));
            if (state.method_26215() || Xray.typeOf(state.method_26204()) == type) {
                accepted = true;
                break;
            }
        }
        pos.method_10103(x, y, z);
        return accepted;
    }
}
