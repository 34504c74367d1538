// Stand-in for PlayerInventory of Minecraft 1.21.1: slots 0-8 hotbar, 9-35 the rest, 40 the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int field_7545;

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    /**
     * A slot of 41 or above throws here, whereas the game returns the empty stack.
     */
    public class_1799 method_5438(int slot) { return stacks[slot]; }

    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
