// Stand-in for EndCrystalEntity of Minecraft 1.21.1.
package net.minecraft;

public class class_1511 extends class_1297 {
    public class_1511(double x, double y, double z) {
        super("End Crystal", x, y, z, 2.0, 2.0);
    }
}
