package com.zenritix.util;

import java.util.HashMap;

import net.minecraft.class_2338;
import net.minecraft.class_638;

/**
 * Tells whether a box is hidden behind opaque full blocks, seen from the camera. An answer is kept
 * for a few frames per id before it is tested again.
 */
public final class Culling {
    private static final int REUSE_FRAMES = 4;

    /** id -> frame of the test * 2 + (hidden ? 1 : 0). */
    private final HashMap<Long, Long> answers = new HashMap<>();
    private final class_2338.class_2339 pos = new class_2338.class_2339();

    public boolean isHidden(class_638 world, long id, int frame, double camX, double camY, double camZ,
                            double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Long known = answers.get(id);
        if (known != null && frame - (known >> 1) < REUSE_FRAMES) {
            return (known & 1) == 1;
        }
        boolean hidden = blocked(world, camX, camY, camZ, (minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2);
        for (int corner = 0; corner < 8 && hidden; corner++) {
            hidden = blocked(world, camX, camY, camZ, (corner & 1) == 0 ? minX : maxX,
                    (corner & 2) == 0 ? minY : maxY, (corner & 4) == 0 ? minZ : maxZ);
        }
        answers.put(id, ((long) frame << 1) | (hidden ? 1 : 0));
        return hidden;
    }

    public void clear() {
        answers.clear();
    }

    /** True when the line crosses an opaque full block, walking it in quarter-block steps. */
    private boolean blocked(class_638 world, double x0, double y0, double z0, double x1, double y1, double z1) {
        double dx = x1 - x0;
        double dy = y1 - y0;
        double dz = z1 - z0;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            pos.method_10102(x0 + dx * t, y0 + dy * t, z0 + dz * t);
            if (world.method_8320(pos).method_26216(world, pos)) {
                return true;
            }
        }
        return false;
    }
}
