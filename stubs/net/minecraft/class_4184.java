// Stand-in for Camera of Minecraft 1.21.1: its position.
package net.minecraft;

public class class_4184 {
    public class_243 pos = class_243.field_1353;

    public class_243 method_19326() { return pos; }
}
