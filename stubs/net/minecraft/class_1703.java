// Stand-in for ScreenHandler of Minecraft 1.21.1.
package net.minecraft;

public class class_1703 {
    public int field_7763;
}
