// Stand-in for ItemStack of Minecraft 1.21.1: an item, a count and its enchantments.
package net.minecraft;

import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("block.minecraft.air"), 0);
    private final class_1792 item;
    private int count;
    private final class_9304 enchantments;

    public class_1799(class_1792 item, int count) {
        this(item, count, new class_9304(Map.of()));
    }

    public class_1799(class_1792 item, int count, class_9304 enchantments) {
        this.item = item;
        this.count = count;
        this.enchantments = enchantments;
    }

    public class_1792 method_7909() { return item; }

    public void method_7934(int amount) { count -= amount; }

    /**
     * Only the count decides emptiness here, whereas the game also treats any stack of air as
     * empty.
     */
    public boolean method_7960() { return count <= 0; }

    public class_9304 method_58657() { return enchantments; }
}
