// Stand-in for ClientPlayerEntity of Minecraft 1.21.1.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(String name, double x, double y, double z) {
        super(name, x, y, z);
    }
}
