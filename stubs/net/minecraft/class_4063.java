// Stand-in for CloudRenderMode of Minecraft 1.21.1: OFF, and FANCY in place of the game's others.
package net.minecraft;

public enum class_4063 { field_18162, FANCY }
