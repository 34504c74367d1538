// Stand-in for ArmorStandEntity of Minecraft 1.21.1.
package net.minecraft;

public class class_1531 extends class_1309 {
    public class_1531(double x, double y, double z) {
        super("Armor Stand", x, y, z, 0.5, 1.975);
    }
}
