// Stand-in for ActionResult of Minecraft 1.21.1: SUCCESS (field_5812) and FAIL (field_5814).
package net.minecraft;

public enum class_1269 {
    field_5812, field_5814;

    public boolean method_23665() { return this == field_5812; }
}
