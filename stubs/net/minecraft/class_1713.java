// Stand-in for SlotActionType of Minecraft 1.21.1 (only SWAP is used).
package net.minecraft;

public enum class_1713 { field_7791 }
