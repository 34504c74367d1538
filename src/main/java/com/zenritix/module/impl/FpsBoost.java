package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.module.ModuleManager;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.LabelSetting;
import com.zenritix.setting.NumberSetting;
import com.zenritix.util.Culling;
import com.zenritix.util.Ids;
import com.zenritix.util.ManagedOption;

import java.util.HashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_315;
import net.minecraft.class_4063;
import net.minecraft.class_4066;
import net.minecraft.class_5365;
import net.minecraft.class_638;
import net.minecraft.class_7172;
import net.minecraft.class_746;

public class FpsBoost extends com.zenritix.module.Module {

    /* --------------------------- Nhóm tùy chọn --------------------------- */

    private final LabelSetting labelGame =
            add(new LabelSetting("TÙY CHỌN GAME (tự trả lại khi tắt)"));
    private final BooleanSetting lowerRender =
            add(new BooleanSetting("lower_render", "Giảm tầm nhìn (render distance)", true));
    private final NumberSetting renderDistance =
            add(new NumberSetting("render_distance", "Tầm nhìn tối đa (chunk)", 8, 4, 16, 1));
    private final BooleanSetting fastGraphics =
            add(new BooleanSetting("fast_graphics", "Đồ họa Fast (bỏ hiệu ứng đẹp)", true));
    private final BooleanSetting particles =
            add(new BooleanSetting("particles", "Giảm hạt (particles)", true));
    private final BooleanSetting clouds =
            add(new BooleanSetting("clouds", "Tắt mây", true));
    private final BooleanSetting shadows =
            add(new BooleanSetting("shadows", "Tắt bóng thực thể", true));
    private final BooleanSetting smoothLight =
            add(new BooleanSetting("smooth_light", "Tắt Smooth Lighting", true));
    private final BooleanSetting entityDistance =
            add(new BooleanSetting("entity_distance", "Giảm khoảng cách vẽ thực thể", true));
    private final BooleanSetting uncap =
            add(new BooleanSetting("uncap", "Mở khóa FPS (tắt VSync)", true));
    private final BooleanSetting biomeBlend =
            add(new BooleanSetting("biome_blend", "Tắt hòa trộn màu biome", true));

    /* --------------------------- Nhóm can thiệp sâu ---------------------- */

    private final LabelSetting labelDeep =
            add(new LabelSetting("CAN THIỆP SÂU (hook vào bộ vẽ)"));
    private final BooleanSetting occlusion =
            add(new BooleanSetting("occlusion", "Cắt thực thể khuất sau tường", true));
    private final NumberSetting entityRange =
            add(new NumberSetting("entity_range", "Tầm vẽ thực thể tối đa (block)", 64, 16, 128, 8));
    private final BooleanSetting occlusionBlocks = add(new BooleanSetting("occlusion_blocks",
            "Cắt rương/biển/đầu khuất sau tường", true));
    private final NumberSetting blockEntityRange = add(new NumberSetting("block_entity_range",
            "Tầm vẽ rương/biển/đầu (block)", 32, 8, 64, 4));
    private final BooleanSetting hideLabels =
            add(new BooleanSetting("hide_labels", "Ẩn tên thực thể ở xa (trừ người chơi)", true));
    private final NumberSetting labelRange =
            add(new NumberSetting("label_range", "Khoảng cách ẩn tên (block)", 16, 4, 64, 2));
    private final BooleanSetting freezeTextures =
            add(new BooleanSetting("freeze_textures", "Đóng băng texture động (nước, lava...)", true));
    private final BooleanSetting noWeather =
            add(new BooleanSetting("no_weather", "Tắt hiệu ứng mưa / tuyết (chỉ hình)", true));

    /* --------------------------- Tự động --------------------------------- */

    private final LabelSetting labelAuto = add(new LabelSetting("TỰ ĐỘNG"));
    private final BooleanSetting dynamic =
            add(new BooleanSetting("dynamic", "Tự hạ tầm nhìn khi FPS thấp", true));
    private final NumberSetting targetFps =
            add(new NumberSetting("target_fps", "FPS mục tiêu", 90, 30, 240, 10));
    private final NumberSetting minDistance =
            add(new NumberSetting("min_distance", "Tầm nhìn tối thiểu (chunk)", 4, 2, 12, 1));

    private final BooleanSetting[] toggles = {
            lowerRender, fastGraphics, particles, clouds, shadows,
            smoothLight, entityDistance, uncap, biomeBlend, dynamic
    };

    private ManagedOption<Integer> optView;
    private ManagedOption<Integer> optBiome;
    private ManagedOption<class_5365> optGraphics;
    private ManagedOption<class_4066> optParticles;
    private ManagedOption<class_4063> optClouds;
    private ManagedOption<Boolean> optShadows;
    private ManagedOption<Boolean> optAo;
    private ManagedOption<Double> optEntityScale;
    private ManagedOption<Boolean> optVsync;
    private ManagedOption<Integer> optMaxFps;

    private int appliedSignature = -1;
    private int dynamicOffset;
    private int lowTicks;
    private int highTicks;
    private int cooldown;

    private final Culling entityCulling = new Culling();
    private final Culling blockEntityCulling = new Culling();
    /** Cache loại khối không bị cắt khi ở xa (dùng tên khóa). */
    private final HashMap<class_2248, Boolean> farVisible = new HashMap<>();

    public FpsBoost() {
        super("fps_boost", "FPS Boost",
                "Tăng FPS mạnh, can thiệp sâu", Category.PERFORMANCE);
    }

    @Override
    protected void onEnable() {
        ensureOptions();
        dynamicOffset = 0;
        lowTicks = 0;
        highTicks = 0;
        cooldown = 0;
        entityCulling.clear();
        blockEntityCulling.clear();
        apply();
    }

    @Override
    protected void onDisable() {
        if (optView != null) {
            optView.release();
            optBiome.release();
            optGraphics.release();
            optParticles.release();
            optClouds.release();
            optShadows.release();
            optAo.release();
            optEntityScale.release();
            optVsync.release();
            optMaxFps.release();
        }
        appliedSignature = -1;
        dynamicOffset = 0;
        entityCulling.clear();
        blockEntityCulling.clear();
        mc.field_1690.method_1640();
    }

    @Override
    public void onDisconnect() {
        entityCulling.clear();
        blockEntityCulling.clear();
        dynamicOffset = 0;
        applyViewDistance();
        lowTicks = 0;
        highTicks = 0;
    }

    @Override
    public void onTick() {
        if (signature() != appliedSignature) {
            apply();
        }
        tickDynamic();
    }

    private void ensureOptions() {
        if (optView != null) {
            return;
        }
        class_315 options = mc.field_1690;
        optView = new ManagedOption<>(options.method_42503());
        optBiome = new ManagedOption<>(options.method_41805());
        optGraphics = new ManagedOption<>(options.method_42534());
        optParticles = new ManagedOption<>(options.method_42475());
        optClouds = new ManagedOption<>(options.method_42528());
        optShadows = new ManagedOption<>(options.method_42435());
        optAo = new ManagedOption<>(options.method_41792());
        optEntityScale = new ManagedOption<>(options.method_42517());
        optVsync = new ManagedOption<>(options.method_42433());
        optMaxFps = new ManagedOption<>(options.method_42524());
    }

    private void apply() {
        applyViewDistance();
        optGraphics.sync(fastGraphics.get(), Ids.graphicsFast());
        optParticles.sync(particles.get(), Ids.particlesMinimal());
        optClouds.sync(clouds.get(), Ids.cloudsOff());
        optShadows.sync(shadows.get(), false);
        optAo.sync(smoothLight.get(), false);
        optEntityScale.sync(entityDistance.get(), 0.5);
        optVsync.sync(uncap.get(), false);
        optMaxFps.sync(uncap.get(), 260);
        optBiome.sync(biomeBlend.get(), 0);
        appliedSignature = signature();
    }

    private void applyViewDistance() {
        class_7172<Integer> viewOption = mc.field_1690.method_42503();
        int base = optView.isApplied()
                ? optView.getOriginal() : viewOption.method_41753();
        if (lowerRender.get()) {
            base = Math.min(base, renderDistance.getInt());
        }
        int target = base;
        boolean dynamicActive = dynamic.get() && dynamicOffset > 0;
        if (dynamicActive) {
            // Không bao giờ nâng tầm nhìn người dùng lên qua mức tối thiểu
            int floor = Math.min(base, minDistance.getInt());
            target = Math.max(floor, base - dynamicOffset);
        }
        optView.sync(lowerRender.get() || dynamicActive, target);
    }

    private int signature() {
        int sig = 0;
        for (BooleanSetting toggle : toggles) {
            sig = sig * 2 + (toggle.get() ? 1 : 0);
        }
        return sig * 64 * 64 + renderDistance.getInt() * 64 + minDistance.getInt();
    }

    /**
     * Tự hạ tầm nhìn 1 chunk khi FPS thấp liên tục, nới dần khi hiệu năng
     * hồi phục. Đặt cooldown sau mỗi lần thay đổi.
     */
    private void tickDynamic() {
        if (!dynamic.get() || mc.field_1687 == null || mc.field_1755 != null
                || mc.field_1690.method_42433().method_41753() || !ModuleManager.framesAreFresh()) {
            lowTicks = 0;
            highTicks = 0;
            return;
        }
        if (cooldown > 0) {
            cooldown--;
            return;
        }
        double target = targetFps.get();
        int cap = mc.field_1690.method_42524().method_41753();
        if (cap < 260) {
            target = Math.min(target, cap);
        }
        double fps = ModuleManager.getSmoothFps();
        if (fps < target * 0.9) {
            lowTicks++;
            highTicks = 0;
        } else if (fps > target * 1.4) {
            highTicks++;
            lowTicks = 0;
        } else {
            lowTicks = 0;
            highTicks = 0;
        }
        int base = optView.isApplied() ? optView.getOriginal()
                : mc.field_1690.method_42503().method_41753();
        if (lowerRender.get()) {
            base = Math.min(base, renderDistance.getInt());
        }
        if (lowTicks >= 60) { // ~3s
            lowTicks = 0;
            if (base - dynamicOffset > minDistance.getInt()) {
                dynamicOffset++;
                applyViewDistance();
                cooldown = 200; // 10s
            }
        } else if (highTicks >= 160 && dynamicOffset > 0) { // ~8s
            highTicks = 0;
            dynamicOffset--;
            applyViewDistance();
            cooldown = 200;
        }
    }

    /** True khi X-Ray hoặc Freecam đang bật — chế độ "xuyên tường" tạm dừng cắt. */
    private boolean seeThrough() {
        return ModuleManager.XRAY.isEnabled() || ModuleManager.FREECAM.isEnabled();
    }

    /**
     * True khi module nên cắt một thực thể: ngoài tầm vẽ tối đa, hoặc khuất
     * sau tường. Người chơi không bao giờ bị cắt.
     */
    public boolean cullEntity(class_1297 entity, double camX, double camY, double camZ) {
        if (!isEnabled()) {
            return false;
        }
        class_746 player = mc.field_1724;
        if (player == null || entity == player || entity instanceof class_1657) {
            return false;
        }
        class_238 box = entity.method_5829();
        double size = ((box.field_1320 - box.field_1323) + (box.field_1325 - box.field_1322)
                + (box.field_1324 - box.field_1321)) / 3.0;
        double maxDist = entityRange.get() * Math.max(1.0, size);
        double dx = entity.method_23317() - camX;
        double dy = entity.method_23318() - camY;
        double dz = entity.method_23321() - camZ;
        double distSq = dx * dx + dy * dy + dz * dz;
        if (distSq > maxDist * maxDist) {
            return true;
        }
        if (!occlusion.get() || distSq < 49 || seeThrough() || entity.method_5851()) {
            return false;
        }
        class_638 world = mc.field_1687;
        if (world == null) {
            return false;
        }
        return entityCulling.isHidden(world, entity.method_5628(),
                ModuleManager.frameCounter, camX, camY, camZ,
                box.field_1323, box.field_1322, box.field_1321,
                box.field_1320, box.field_1325, box.field_1324);
    }

    /** True khi rương/biển/đầu ở quá xa hoặc bị tường chặn. */
    public boolean cullBlockEntity(class_2586 blockEntity) {
        if (!isEnabled()) {
            return false;
        }
        class_2338 pos = blockEntity.method_11016();
        double camX = ModuleManager.camX;
        double camY = ModuleManager.camY;
        double camZ = ModuleManager.camZ;
        double dx = pos.method_10263() + 0.5 - camX;
        double dy = pos.method_10264() + 0.5 - camY;
        double dz = pos.method_10260() + 0.5 - camZ;
        double distSq = dx * dx + dy * dy + dz * dz;
        // Một số khối đánh dấu phải luôn vẽ dù ở xa (đèn hiệu, cổng kết thúc...)
        if (isFarVisible(blockEntity)) {
            return false;
        }
        double maxR = blockEntityRange.get();
        if (distSq > maxR * maxR) {
            return true;
        }
        if (!occlusionBlocks.get() || distSq < 36 || seeThrough()) {
            return false;
        }
        class_638 world = mc.field_1687;
        if (world == null) {
            return false;
        }
        long packed = ((long) (pos.method_10263() & 0x3FFFFFF) << 38)
                | ((long) (pos.method_10260() & 0x3FFFFFF) << 12)
                | (pos.method_10264() & 0xFFF);
        double minX = pos.method_10263();
        double minY = pos.method_10264();
        double minZ = pos.method_10260();
        return blockEntityCulling.isHidden(world, packed, ModuleManager.frameCounter,
                camX, camY, camZ, minX, minY, minZ, minX + 1, minY + 1, minZ + 1);
    }

    private boolean isFarVisible(class_2586 blockEntity) {
        class_2248 block = blockEntity.method_11010().method_26204();
        Boolean visible = farVisible.get(block);
        if (visible == null) {
            String key = block.method_9539();
            visible = "block.minecraft.beacon".equals(key)
                    || "block.minecraft.end_portal".equals(key)
                    || "block.minecraft.end_gateway".equals(key);
            farVisible.put(block, visible);
        }
        return visible;
    }

    /** True khi nên ẩn nhãn tên của thực thể này (quá xa). */
    public boolean hideLabel(class_1297 entity) {
        if (!isEnabled() || !hideLabels.get() || entity instanceof class_1657) {
            return false;
        }
        double dx = entity.method_23317() - ModuleManager.camX;
        double dy = entity.method_23318() - ModuleManager.camY;
        double dz = entity.method_23321() - ModuleManager.camZ;
        double max = labelRange.get();
        return dx * dx + dy * dy + dz * dz > max * max;
    }

    /** True khi nên bỏ qua cập nhật animation texture động. */
    public boolean freezeTextures() {
        return isEnabled() && freezeTextures.get();
    }

    public boolean hideWeather() {
        return isEnabled() && noWeather.get();
    }
}
