// Stand-in for Perspective of Minecraft 1.21.1: FIRST_PERSON, THIRD_PERSON_BACK.
package net.minecraft;

/**
 * Has two values in this stub, while the game also has a front-facing third-person view.
 */
public enum class_5498 { field_26664, field_26665 }
