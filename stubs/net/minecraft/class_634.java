// Stand-in for ClientPlayNetworkHandler of Minecraft 1.21.1: only passed along on disconnect.
package net.minecraft;

public class class_634 {
}
