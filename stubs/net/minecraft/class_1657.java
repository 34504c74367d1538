// Stand-in for PlayerEntity of Minecraft 1.21.1: game mode, inventory, screen handlers and reach.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 inventory = new class_1661();
    public final class_1723 field_7498 = new class_1723();
    public class_1703 field_7512 = field_7498;
    public boolean creative, spectator;

    public class_1657(String name, double x, double y, double z) {
        super(name, x, y, z, 0.6, 1.8);
    }

    public class_1661 method_31548() { return inventory; }
    public boolean method_7337() { return creative; }
    @Override public boolean method_7325() { return spectator; }
    @Override public class_1799 method_6047() { return inventory.method_5438(inventory.field_7545); }
    @Override public class_1799 method_6079() { return inventory.method_5438(40); }
    /**
     * Always 3.0 here, whereas the game reads this range from a player attribute that modifiers
     * can change.
     */
    public double method_55755() { return 3.0; }

    public boolean method_56092(class_238 box, double margin) {
        class_243 eye = method_33571();
        double dx = Math.max(Math.max(box.field_1323 - eye.field_1352, eye.field_1352 - box.field_1320), 0);
        double dy = Math.max(Math.max(box.field_1322 - eye.field_1351, eye.field_1351 - box.field_1325), 0);
        double dz = Math.max(Math.max(box.field_1321 - eye.field_1350, eye.field_1350 - box.field_1324), 0);
        double reach = method_55755() + margin;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }
}
