// Stand-in for PlayerScreenHandler of Minecraft 1.21.1.
package net.minecraft;

public class class_1723 extends class_1703 {
}
