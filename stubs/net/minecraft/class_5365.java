// Stand-in for GraphicsMode of Minecraft 1.21.1: FAST, and FANCY in place of the game's others.
package net.minecraft;

public enum class_5365 { field_25427, FANCY }
