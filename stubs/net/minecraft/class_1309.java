// Stand-in for LivingEntity of Minecraft 1.21.1: health, absorption, armor value, armor items and effects; no held items.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1309 extends class_1297 {
    public float health = 20, absorption;
    public int armor;
    public boolean usingItem;
    public final List<class_1799> armorItems = new ArrayList<>();
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(String name, double x, double y, double z, double width, double height) {
        super(name, x, y, z, width, height);
    }

    public float method_6032() { return health; }
    public float method_6067() { return absorption; }
    public int method_6096() { return armor; }
    public Iterable<class_1799> method_5661() { return armorItems; }
    public Collection<class_1293> method_6026() { return effects; }
    public class_1799 method_6047() { return class_1799.field_8037; }
    public class_1799 method_6079() { return class_1799.field_8037; }
    public boolean method_6115() { return usingItem; }
    /**
     * Does nothing here, whereas the game starts the arm swing for that hand.
     */
    public void method_6104(class_1268 hand) { }
}
