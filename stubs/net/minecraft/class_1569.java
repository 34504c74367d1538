// Stand-in for Monster of Minecraft 1.21.1: the mark of a hostile mob.
package net.minecraft;

public interface class_1569 {
}
