// Stand-in for HandledScreen of Minecraft 1.21.1 (a chest or other container screen).
package net.minecraft;

public class class_465 extends class_437 {
    /**
     * Takes only a title in this stub, unlike the game's constructor, which also takes the screen
     * handler and the player inventory.
     */
    public class_465(class_2561 title) {
        super(title);
    }
}
