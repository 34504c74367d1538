package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.setting.NumberSetting;
import com.zenritix.util.Ids;

import net.minecraft.class_1713;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_746;

/**
 * Auto Totem.
 *
 * Giữ Totem ở tay trái. Khi không có, tự lấy Totem từ túi đồ đặt vào tay trái.
 * Hoạt động cả khi mở túi đồ.
 */
public class AutoTotem extends com.zenritix.module.Module {

    private final NumberSetting delay = add(
            new NumberSetting("delay", "Độ trễ (tick)", 1, 0, 10, 1));

    private int timer;

    public AutoTotem() {
        super("auto_totem", "Auto Totem", "Tự giữ Totem ở tay trái", Category.COMBAT);
    }

    @Override
    protected void onEnable() {
        timer = delay.getInt();
    }

    @Override
    public void onTick() {
        var player = mc.field_1724;
        if (player == null || mc.field_1687 == null || mc.field_1761 == null) {
            return;
        }

        // Đã ở tay trái thì thôi.
        if (Ids.isTotem(player.method_6079())) {
            timer = delay.getInt();
            return;
        }

        // Chỉ thao tác khi không mở container khác ngoài túi đồ của người chơi.
        if (player.field_7512 != player.field_7498) {
            return;
        }
        // Cho phép ở túi đồ/crafting; bỏ qua khi mở rương/màn khác.
        if (mc.field_1755 instanceof class_465 && !(mc.field_1755 instanceof class_490)) {
            return;
        }

        if (timer > 0) {
            timer--;
            return;
        }

        int slot = findTotemSlot(player);
        if (slot == -1) {
            return;
        }

        // Đổi ô đó với tay trái (SWAP, button 40 = offhand).
        mc.field_1761.method_2906(player.field_7498.field_7763, slot, 40,
                class_1713.field_7791, player);
        timer = delay.getInt();
    }

    /** Tìm slot đang chứa Totem, ưu tiên ô inventory (9..35) rồi hotbar (0..8). */
    private int findTotemSlot(class_746 player) {
        var inv = player.method_31548();
        for (int i = 9; i < 36; i++) {
            if (Ids.isTotem(inv.method_5438(i))) {
                return i;
            }
        }
        for (int i = 0; i < 9; i++) {
            if (Ids.isTotem(inv.method_5438(i))) {
                return 36 + i;
            }
        }
        return -1;
    }
}
