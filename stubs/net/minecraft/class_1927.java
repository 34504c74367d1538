// Stand-in for Explosion of Minecraft 1.21.1. getExposure answers 1: no block is ever in the way.
package net.minecraft;

public class class_1927 {
    public static float method_17752(class_243 source, class_1297 entity) {
        return 1f;
    }
}
