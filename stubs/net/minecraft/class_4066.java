// Stand-in for ParticlesMode of Minecraft 1.21.1: MINIMAL, and ALL in place of the game's others.
package net.minecraft;

public enum class_4066 { ALL, field_18199 }
