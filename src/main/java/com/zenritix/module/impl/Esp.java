package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.module.ModuleManager;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.NumberSetting;

import java.util.Locale;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class Esp extends com.zenritix.module.Module {

    private final BooleanSetting players =
            add(new BooleanSetting("players", "Hiện người chơi", true));
    private final BooleanSetting mobs =
            add(new BooleanSetting("mobs", "Hiện mob / sinh vật", true));
    private final BooleanSetting showDistance =
            add(new BooleanSetting("distance", "Hiện khoảng cách (block)", true));
    private final BooleanSetting showName =
            add(new BooleanSetting("names", "Hiện tên", true));
    private final NumberSetting range =
            add(new NumberSetting("range", "Tầm xa tối đa (block)", 128, 16, 256, 8));

    private static final int COLOR_PLAYER = 0xFF00E5FF;
    private static final int COLOR_HOSTILE = 0xFFFF4D4D;
    private static final int COLOR_PASSIVE = 0xFF5CFF5C;
    private static final int COLOR_OTHER = 0xFFFFD84D;

    private final Matrix4f viewProjection = new Matrix4f();
    private final Vector4f scratch = new Vector4f();
    private class_243 cameraPos = class_243.field_1353;
    private boolean ready;

    public Esp() {
        super("esp", "ESP", "Nhìn xuyên tường + khoảng cách", Category.VISUAL);
    }

    @Override
    protected void onDisable() {
        ready = false;
    }

    @Override
    public void onWorldRender(WorldRenderContext context) {
        viewProjection.set(context.projectionMatrix()).mul(context.positionMatrix());
        cameraPos = context.camera().method_19326();
        ready = true;
    }

    @Override
    public void onHud(class_332 context, float tickDelta) {
        class_638 world = mc.field_1687;
        class_746 player = mc.field_1724;
        if (!ready || world == null || player == null) {
            return;
        }

        class_327 font = mc.field_1772;
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        class_243 eye = ModuleManager.FREECAM.isEnabled() ? cameraPos : player.method_19538();
        double maxRange = range.get();
        double maxRangeSq = maxRange * maxRange;

        for (class_1297 entity : world.method_18112()) {
            if (entity == player || !(entity instanceof class_1309)
                    || entity instanceof class_1531) {
                continue;
            }
            boolean isPlayer = entity instanceof class_1657;
            if (isPlayer ? !players.get() : !mobs.get()) {
                continue;
            }
            if (!entity.method_5805()) {
                continue;
            }
            double distSq = eye.method_1025(entity.method_19538());
            if (distSq > maxRangeSq) {
                continue;
            }
            drawEntity(context, font, entity, isPlayer, Math.sqrt(distSq), tickDelta,
                    screenWidth, screenHeight);
        }
    }

    private void drawEntity(class_332 context, class_327 font, class_1297 entity,
                            boolean isPlayer, double distance, float tickDelta,
                            int screenW, int screenH) {
        class_243 pos = entity.method_30950(tickDelta);
        class_243 entityPos = entity.method_19538();
        class_238 box = entity.method_5829().method_989(
                pos.field_1352 - entityPos.field_1352, pos.field_1351 - entityPos.field_1351,
                pos.field_1350 - entityPos.field_1350);

        int[] rect = screenRect(viewProjection, scratch, cameraPos, box, screenW, screenH);
        if (rect == null) {
            return;
        }

        int color = colorOf(entity, isPlayer);
        int left = rect[0];
        int top = rect[1];
        int right = rect[2];
        int bottom = rect[3];
        context.method_49601(left - 1, top - 1, right - left + 2, bottom - top + 2, 0xB0000000);
        context.method_49601(left, top, right - left, bottom - top, color);

        // Nhãn: TÊN (màu thực thể) + [KHOẢNG CÁCH] (trắng), nằm trên hộp.
        String name = showName.get() ? entity.method_5477().getString() : "";
        String distText = showDistance.get()
                ? String.format(Locale.ROOT, "%.1f block", distance) : "";
        if (name.isEmpty() && distText.isEmpty()) {
            return;
        }
        String label = distText.isEmpty() ? ""
                : (name.isEmpty() ? distText : "[" + distText + "]");

        int gap = (!name.isEmpty() && !label.isEmpty()) ? 4 : 0;
        int nameWidth = font.method_1727(name);
        int totalWidth = nameWidth + gap + font.method_1727(label);
        int startX = (left + right) / 2 - totalWidth / 2;
        int baseY = Math.max(1, top - font.field_2000 - 4);

        context.method_25294(startX - 2, baseY - 1, startX + totalWidth + 2,
                baseY + font.field_2000, 0xA0000000);
        if (!name.isEmpty()) {
            context.method_51433(font, name, startX, baseY, color, false);
        }
        if (!label.isEmpty()) {
            context.method_51433(font, label, startX + nameWidth + gap, baseY, 0xFFFFFFFF, false);
        }
    }

    /**
     * Hình chữ nhật trên màn hình {trái, trên, phải, dưới} của hộp, hoặc null khi nó ở phía sau camera,
     * ngoài màn hình hay quá nhỏ. Dùng chung với X-Ray.
     */
    static int[] screenRect(Matrix4f viewProjection, Vector4f scratch, class_243 cameraPos, class_238 box,
                            int screenW, int screenH) {
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (int corner = 0; corner < 8; corner++) {
            double cx = (corner & 1) == 0 ? box.field_1323 : box.field_1320;
            double cy = (corner & 2) == 0 ? box.field_1322 : box.field_1325;
            double cz = (corner & 4) == 0 ? box.field_1321 : box.field_1324;
            scratch.set((float) (cx - cameraPos.field_1352), (float) (cy - cameraPos.field_1351),
                    (float) (cz - cameraPos.field_1350), 1.0f);
            viewProjection.transform(scratch);
            if (scratch.w <= 0.01f) {
                return null; // ẩn khi ở phía sau hoặc sát camera
            }
            float sx = (scratch.x / scratch.w * 0.5f + 0.5f) * screenW;
            float sy = (1f - (scratch.y / scratch.w * 0.5f + 0.5f)) * screenH;
            minX = Math.min(minX, sx);
            maxX = Math.max(maxX, sx);
            minY = Math.min(minY, sy);
            maxY = Math.max(maxY, sy);
        }
        if (maxX < 0 || minX > screenW || maxY < 0 || minY > screenH) {
            return null;
        }
        if (maxX - minX < 2 || maxY - minY < 2) {
            return null;
        }
        return new int[] {Math.round(minX), Math.round(minY), Math.round(maxX), Math.round(maxY)};
    }

    private static int colorOf(class_1297 entity, boolean isPlayer) {
        if (isPlayer) {
            return COLOR_PLAYER;
        }
        if (entity instanceof class_1569) {
            return COLOR_HOSTILE;
        }
        if (entity instanceof class_1296) {
            return COLOR_PASSIVE;
        }
        return COLOR_OTHER;
    }
}
