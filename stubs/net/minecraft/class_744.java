// Stand-in for Input of Minecraft 1.21.1: the movement fields that the Freecam mixin reads.
package net.minecraft;

public class class_744 {
    public float field_3905, field_3907;
    public boolean field_3904, field_3903;
}
