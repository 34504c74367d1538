// Stand-in for PassiveEntity of Minecraft 1.21.1.
package net.minecraft;

public class class_1296 extends class_1309 {
    public class_1296(String name, double x, double y, double z) {
        super(name, x, y, z, 0.9, 1.4);
    }
}
