// Stand-in for ClientPlayerInteractionManager of Minecraft 1.21.1. It does what the server would
// answer, and keeps a line for each action sent, for the example and the tests to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public final List<String> sent = new ArrayList<>();

    /** Attacking an end crystal breaks it. */
    public void method_2918(class_1657 player, class_1297 target) {
        sent.add("attack " + target.method_5477().getString());
        if (target instanceof class_1511) {
            // This stub removes the crystal at once on the client, while in the game the client
            // only sends the attack and the server removes the crystal.
            target.alive = false;
            class_310.method_1551().field_1687.entities.remove(target);
        }
    }

    /** An end crystal used on obsidian or bedrock with air above spawns a crystal there. */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_638 world = class_310.method_1551().field_1687;
        class_1799 stack = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        class_2338 base = hit.method_17777();
        class_2338 spot = base.method_10084();
        String baseKey = world.method_8320(base).method_26204().method_9539();
        if (stack.method_7960() || !stack.method_7909().method_7876().equals("item.minecraft.end_crystal")
                || !(baseKey.equals("block.minecraft.obsidian") || baseKey.equals("block.minecraft.bedrock"))
                || !world.method_8320(spot).method_26215()) {
            return class_1269.field_5814;
        }
        world.entities.add(new class_1511(spot.method_10263() + 0.5, spot.method_10264(), spot.method_10260() + 0.5));
        stack.method_7934(1);
        sent.add("place crystal " + spot.method_10263() + " " + spot.method_10264() + " " + spot.method_10260());
        return class_1269.field_5812;
    }

    /** SWAP with button 40 swaps a screen slot (9-35 inventory, 36-44 hotbar) with the offhand. */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        class_1661 inventory = player.method_31548();
        int index = slot >= 36 ? slot - 36 : slot;
        class_1799 stack = inventory.method_5438(index);
        inventory.method_5447(index, inventory.method_5438(button));
        inventory.method_5447(button, stack);
        sent.add("swap slot " + slot + " with " + button);
    }
}
