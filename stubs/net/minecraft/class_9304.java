// Stand-in for ItemEnchantmentsComponent of Minecraft 1.21.1: enchantment entries and their levels.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public record class_9304(Map<class_6880<?>, Integer> levels) {
    public Set<class_6880<?>> method_57534() { return levels.keySet(); }

    public int method_57536(class_6880<?> enchantment) { return levels.getOrDefault(enchantment, 0); }
}
