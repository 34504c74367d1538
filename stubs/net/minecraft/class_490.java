// Stand-in for InventoryScreen of Minecraft 1.21.1.
package net.minecraft;

public class class_490 extends class_465 {
    /**
     * Takes no player in this stub, unlike the game's constructor, which takes the player whose
     * inventory it shows.
     */
    public class_490() {
        super(class_2561.method_43470("Inventory"));
    }
}
