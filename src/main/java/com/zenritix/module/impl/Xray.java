package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.module.Module;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.NumberSetting;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2248;
import net.minecraft.class_332;
import net.minecraft.class_746;

import org.joml.Matrix4f;
import org.joml.Vector4f;

/**
 * X-Ray — quét quặng quanh người chơi bằng {@link OreScan} và khoanh chúng trên màn hình, gần trước xa sau,
 * mỗi loại một màu.
 */
public class Xray extends Module {

    /** Tên khối của từng loại quặng; biến thể deepslate_ / nether_ dùng chung loại. */
    private static final List<String> TYPES = List.of("coal_ore", "iron_ore", "copper_ore", "gold_ore",
            "redstone_ore", "lapis_ore", "diamond_ore", "emerald_ore", "quartz_ore", "ancient_debris");
    private static final String[] NAMES = {"Than", "Sắt", "Đồng", "Vàng", "Đá đỏ", "Lưu ly", "Kim cương",
            "Ngọc lục bảo", "Thạch anh", "Mảnh vỡ cổ đại"};
    private static final int[] COLORS = {0xFF3A3A3A, 0xFFD8AF93, 0xFFE07A3A, 0xFFFCEE4B, 0xFFFF2020,
            0xFF2050FF, 0xFF5CEEFF, 0xFF17DD62, 0xFFEDE7DF, 0xFF8B5A3C};
    /** Số quặng khoanh tối đa mỗi khung hình (gần nhất trước). */
    private static final int MAX_DRAWN = 256;

    private final BooleanSetting[] types = new BooleanSetting[TYPES.size()];
    private final NumberSetting radius =
            add(new NumberSetting("radius", "Bán kính quét (block)", 24, 8, 64, 4));
    final BooleanSetting antiAntiXray = add(new BooleanSetting("anti_anti_xray",
            "Lọc quặng giả của server (quặng nằm lẻ trong đá)", false));

    private final OreScan scan = new OreScan();
    private final Matrix4f viewProjection = new Matrix4f();
    private final Vector4f scratch = new Vector4f();
    private class_243 cameraPos = class_243.field_1353;
    private boolean ready;

    public Xray() {
        super("xray", "X-Ray", "Tìm quặng xuyên đá", Category.VISUAL);
        for (int i = 0; i < types.length; i++) {
            types[i] = add(new BooleanSetting(TYPES.get(i).replace("_ore", ""), NAMES[i], true));
        }
    }

    /** Chỉ số loại quặng của khối, hoặc -1 khi không phải quặng. */
    public static int typeOf(class_2248 block) {
        String key = block.method_9539();
        if (!key.startsWith("block.minecraft.")) {
            return -1;
        }
        return TYPES.indexOf(key.substring(16).replaceFirst("^(deepslate|nether)_", ""));
    }

    @Override
    protected void onEnable() {
        scan.reset();
    }

    @Override
    protected void onDisable() {
        scan.reset();
        ready = false;
    }

    @Override
    public void onTick() {
        class_746 player = mc.field_1724;
        if (player == null || mc.field_1687 == null) {
            return;
        }
        int mask = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i].get()) {
                mask |= 1 << i;
            }
        }
        scan.tick(mc.field_1687, player.method_23317(), player.method_23318(), player.method_23321(),
                radius.getInt(), mask);
    }

    @Override
    public void onWorldRender(WorldRenderContext context) {
        viewProjection.set(context.projectionMatrix()).mul(context.positionMatrix());
        cameraPos = context.camera().method_19326();
        ready = true;
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        if (mc.field_1724 == null) {
            return;
        }
        int[] data = scan.data();
        int count = scan.count();
        if (ready) {
            for (int i = 0, drawn = 0; i < count && drawn < MAX_DRAWN; i++) {
                int x = data[i * 4];
                int y = data[i * 4 + 1];
                int z = data[i * 4 + 2];
                int[] rect = Esp.screenRect(viewProjection, scratch, cameraPos,
                        new class_238(x, y, z, x + 1, y + 1, z + 1), context.method_51421(), context.method_51443());
                if (rect != null) {
                    context.method_49601(rect[0], rect[1], rect[2] - rect[0], rect[3] - rect[1], COLORS[data[i * 4 + 3]]);
                    drawn++;
                }
            }
        }
        context.method_51433(mc.field_1772, "X-Ray: " + count + " quặng, lọc " + scan.filtered() + " quặng giả",
                4, 4, 0xFFFFFFFF, true);
    }
}
