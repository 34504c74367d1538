// Stand-in for Direction of Minecraft 1.21.1 (only UP is used).
package net.minecraft;

public enum class_2350 { field_11036 }
