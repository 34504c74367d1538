package com.zenritix.module.impl;

import java.util.Arrays;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338.class_2339;

/** Scanner used by {@link Xray}: looks for ore blocks in a cube around a center point, spreading the
 *  cube over many calls so no single call scans it all. The results are published to `int[] data`
 *  (see {@link #data}). */
final class OreScan {
    /** Number of {@link #tick} calls one full scan of the cube is spread over. */
    private static final int  CYCLE_TICKS = 50;
    /** Cap on the number of ACCEPTED ore positions per cycle; keeps quad indices within the 15 bits
     *  the sort packs them into. Ores beyond it are skipped. */
    private static final int  MAX_ORES = 20000;

    /** Initial value of `published`, so it is always a real array (never null). */
    private static final int[] EMPTY = new int[0];

    /** `x,y,z,type` quads, sorted near->far from the scan center (cx,cy,cz). Never null; only the
     *  first {@link #count} quads are valid. */
    int[] data() { return published; }
    /** Number of valid quads in {@link #data} (elements [0, count*4)). */
    int count() { return publishedCount; }
    /** Number of ores rejected by AntiAntiXray in the last completed cycle. */
    int filtered() { return publishedFiltered; }

    // Double buffer: `published` (with its count) is only replaced at the END of a full cycle;
    // the next cycle is built in `building`. `building` keeps its capacity across cycles, and
    // an explicit count is used instead of the array length.
    private int[] published = EMPTY;
    private int publishedCount;
    private int publishedFiltered; // rejects of the last completed cycle, published alongside the count
    private int[] building = new int[1024];
    private int buildingCount;
    private int buildingFiltered; // accumulates rejects during the current scan cycle, published at the end

    private long cursor;   // scan progress in this cycle (index in the cube), 0 = new cycle
    private long total;    // number of blocks in THIS cycle = (2r+1)^3, fixed at the start
    private int cx, cy, cz;
    private int radius = -1;
    // Sort scratch: `sortKeys` holds packed (dist<<15 | idx), `sortTmp` holds the reordered
    // quads before they are copied back. Both are grown on demand.
    private int[] sortKeys = new int[1024];
    private int[] sortTmp = new int[1024 * 4];

    /** Reused (a single instance) — pos.set() instead of `new BlockPos` per block. */
    private final class_2339 pos = new class_2339();

    // Cache of the last block's type: consecutive blocks are often the same.
    private class_2248 lastBlock;
    private int lastType = -1;

    /** Reset all scan state. */
    void reset() {
        published = EMPTY;
        publishedCount = 0;
        publishedFiltered = 0;
        buildingCount = 0;
        buildingFiltered = 0;
        cursor = 0L;
        total = 0L;
        radius = -1;
        lastBlock = null;
        lastType = -1;
    }

    /** Sort quads (x,y,z,type) near->far by squared distance from the scan center.
     *  Elements [0,count*4). */
    private void sortByDistance(int[] a, int count) {
        if (count < 2) return;
        if (sortKeys.length < count) sortKeys = new int[Math.max(count, sortKeys.length * 2)];
        if (sortTmp.length < count * 4) sortTmp = new int[Math.max(count * 4, sortTmp.length * 2)];

        // High bits: squared distance; low 15 bits: quad index.
        for (int i = 0; i < count; i++) {
            int dx = a[i*4] - cx;
            int dy = a[i*4+1] - cy;
            int dz = a[i*4+2] - cz;
            sortKeys[i] = ((dx*dx + dy*dy + dz*dz) << 15) | i;
        }
        Arrays.sort(sortKeys, 0, count);

        // Rebuild in order (the low bits give the quad back) before copying back.
        for (int i = 0; i < count; i++) {
            int idx = sortKeys[i] & 0x7FFF;
            System.arraycopy(a, idx * 4, sortTmp, i * 4, 4);
        }
        System.arraycopy(sortTmp, 0, a, 0, count * 4);
    }

    /** Scans the next slice of the cube; when the cube is done, sorts and publishes the result and
     *  starts a new cycle.
     *  @param typeMask bitmask of the wanted types (bit = type index). */
    @SuppressWarnings("null")
    void tick(class_1922 world, double px, double py, double pz, int radius, int typeMask) {
        if (this.radius != radius) { this.radius = radius; cursor = 0; } // changing the radius restarts the scan

        long side = 2L * this.radius + 1;

        if (cursor == 0) {
            // Start a new cycle: anchor the center at the current position.
            cx = (int) Math.floor(px);
            cy = (int) Math.floor(py);
            cz = (int) Math.floor(pz);
            total = side * side * side;
            buildingCount = 0;
            buildingFiltered = 0;
        }

        // Spread the whole cube over CYCLE_TICKS calls.
        long stepCount = total / CYCLE_TICKS + 1;

        long steps = 0;
        while (steps < stepCount && cursor < total) {
            int x = (int) (cursor % side) - this.radius;
            long t = cursor / side;
            int z = (int) (t % side) - this.radius;
            int y = (int) (t / side) - this.radius;
            // Same block -> same type, from the cache.
            class_2248 block = world.method_8320(pos.method_10103(cx + x, cy + y, cz + z)).method_26204();
            int blockType;
            if (block == lastBlock) {
                blockType = lastType;
            } else {
                blockType = Xray.typeOf(block);
                lastBlock = block;
                lastType = blockType;
            }
            if (blockType >= 0 && (typeMask & (1 << blockType)) != 0) {
                if (!AntiAntiXray.accepts(world, pos, blockType)) {
                    // Rejected for this cycle only — it is checked again next cycle.
                    buildingFiltered++;
                } else if (buildingCount < MAX_ORES) {
                    int base = buildingCount * 4;
                    if (base + 4 > building.length) {
                        int[] grown = new int[building.length * 2];
                        System.arraycopy(building, 0, grown, 0, base);
                        building = grown;
                    }
                    building[base]     = pos.method_10263();
                    building[base + 1] = pos.method_10264();
                    building[base + 2] = pos.method_10260();
                    building[base + 3] = blockType;
                    buildingCount++;
                }
                // Beyond MAX_ORES -> skipped.
            }
            steps++;
            cursor++;
        }

        if (cursor >= total) {
            // Full cube done -> sort near->far.
            sortByDistance(building, buildingCount);

            // Hand off: `building` becomes published, the previous published array is reused
            // for building the next cycle.
            int[] prev = published;
            published = building;
            publishedCount = buildingCount;
            publishedFiltered = buildingFiltered;
            building = prev.length >= 1024 ? prev : new int[1024];
            buildingCount = 0;
            buildingFiltered = 0;
            cursor = 0; // start the next cycle
        }
    }

}
