package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.NumberSetting;
import com.zenritix.util.Ids;

import java.util.Locale;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1511;
import net.minecraft.class_1531;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Auto Crystal.
 *
 * Chọn mục tiêu quanh người chơi rồi tự ĐẶT crystal lên Obsidian/Bedrock gần mục tiêu
 * và ĐẬP crystal trong tầm. Mỗi vị trí được chấm điểm bằng
 *   sát thương lên mục tiêu − sát thương lên bạn,
 * chỉ xét khi sát thương lên mục tiêu đạt ngưỡng tối thiểu và an toàn cho bạn.
 */
public class AutoCrystal extends com.zenritix.module.Module {

    // --- Đối tượng / chế độ ---
    private final BooleanSetting autoBreak = add(new BooleanSetting("break", "Tự đập Crystal", true));
    private final BooleanSetting autoPlace = add(new BooleanSetting("place", "Tự đặt Crystal (lên Obsidian/Bedrock)", true));
    private final BooleanSetting autoSwitch = add(new BooleanSetting("switch", "Tự lấy Crystal từ hotbar", true));
    private final BooleanSetting targetPlayers = add(new BooleanSetting("target_players", "Nhắm người chơi", true));
    private final BooleanSetting targetHostile = add(new BooleanSetting("target_hostile", "Nhắm mob thù địch (zombie, creeper...)", true));
    private final BooleanSetting targetOther = add(new BooleanSetting("target_other", "Nhắm mob khác (bò, heo, dân làng...)", false));

    // --- Tham số ---
    private final NumberSetting range = add(new NumberSetting("range", "Tầm đặt / đập tối đa (block)", 4.5, 3.0, 6.0, 0.1));
    private final NumberSetting targetRange = add(new NumberSetting("target_range", "Tầm tìm mục tiêu (block)", 10.0, 4.0, 20.0, 1.0));
    private final NumberSetting breakDelay = add(new NumberSetting("break_delay", "Độ trễ đập (tick)", 1.0, 0.0, 10.0, 1.0));
    private final NumberSetting placeDelay = add(new NumberSetting("place_delay", "Độ trễ đặt (tick)", 2.0, 0.0, 10.0, 1.0));
    private final NumberSetting minTargetDamage = add(new NumberSetting("min_target_damage", "Sát thương tối thiểu lên mục tiêu (HP)", 4.0, 1.0, 20.0, 1.0));
    private final NumberSetting maxSelfDamage = add(new NumberSetting("max_self_damage_hp", "Sát thương tối đa chấp nhận lên bạn (HP)", 12.0, 1.0, 36.0, 1.0));
    private final BooleanSetting allowSelfDamage = add(new BooleanSetting("allow_self_damage", "Bỏ qua giới hạn trên (vẫn không đặt nếu có thể chết)", false));
    private final BooleanSetting showStatus = add(new BooleanSetting("status", "Hiện trạng thái giữa màn hình", true));

    // Biên cộng thêm vào tầm tương tác khi kiểm tra crystal có đập được không.
    private static final double REACH_MARGIN = 0.8;

    // Màu status (ARGB dạng int sign).
    private static final int COLOR_OK = 0xFF2ECC71;
    private static final int COLOR_WAIT = 0xFFFFD84D;
    private static final int COLOR_IDLE = 0xFFB0B8C4;

    private int breakTimer;
    private int placeTimer;
    private int recentAction;

    // Hệ số giảm sát thương của mục tiêu / bản thân, tính lại mỗi tick.
    private float targetProtection;
    private float selfProtection;
    private float targetResistance;
    private float selfResistance;
    private float targetToughness;
    private float selfToughness;

    private String status = "";
    private int statusColor = COLOR_IDLE;

    // Lý do hiện tại / gần nhất khi KHÔNG đặt/đập được — báo player đúng nguyên nhân.
    private String placeReason = "";
    private String breakReason = "";

    public AutoCrystal() {
        super("auto_crystal", "Auto Crystal", "Tự đặt & đập End Crystal quanh mục tiêu", Category.COMBAT);
    }

    @Override
    protected void onEnable() {
        breakTimer = 0;
        placeTimer = 0;
        recentAction = 0;
        status = "Auto Crystal: đang chờ mục tiêu...";
        statusColor = COLOR_IDLE;
    }

    @Override
    protected void onDisable() {
        status = "";
    }

    @Override
    public void onTick() {
        var player = mc.field_1724;
        var world = mc.field_1687;
        if (player == null || world == null || mc.field_1761 == null) {
            return;
        }
        if (!player.method_5805() || player.method_7325() || mc.field_1755 != null) {
            return;
        }

        boolean breakReady = false;
        boolean placeReady = false;

        if (breakTimer > 0) {
            breakTimer--;
        } else {
            breakReady = true;
        }
        if (placeTimer > 0) {
            placeTimer--;
        } else {
            placeReady = true;
        }
        if (recentAction > 0) {
            recentAction--;
        }

        class_1309 target = findTarget(player, world);
        if (target == null) {
            setStatus("Auto Crystal: chưa có mục tiêu trong " + targetRange.getInt()
                    + " block (người chơi / mob thù địch)", COLOR_IDLE);
            return;
        }

        targetProtection = protectionFactor(target);
        selfProtection = protectionFactor(player);
        targetResistance = resistanceFactor(target);
        selfResistance = resistanceFactor(player);
        targetToughness = toughness(target);
        selfToughness = toughness(player);

        boolean acted = false;
        breakReason = "";

        // Đập trước: gỡ crystal cũ để mở chỗ đặt mới.
        if (autoBreak.get() && breakReady && tryBreak(player, world, target)) {
            breakTimer = breakDelay.getInt();
            acted = true;
        }

        if (autoPlace.get() && placeReady) {
            int placed = tryPlace(player, world, target);
            if (placed == 1) {
                placeTimer = placeDelay.getInt();
                acted = true;
            } else if (placed == 2) {
                // Tương tác đặt thất bại → chờ lâu hơn rồi thử lại.
                placeTimer = 10;
            }
            // placed == 0: không đặt được vì điều kiện — không trễ.
        }

        if (acted) {
            recentAction = 10;
            setStatus("Auto Crystal: đang tấn công " + target.method_5477().getString()
                            + " (" + fmt(player.method_5739(target)) + " block)",
                    COLOR_OK);
        } else if (recentAction == 0) {
            // Báo nguyên nhân KHÔNG đập/đặt được, ưu tiên lý do của break trước.
            if (!breakReason.isEmpty()) {
                setStatus("Auto Crystal: " + breakReason, COLOR_WAIT);
            } else if (autoPlace.get() && placeReady && !placeReason.isEmpty()) {
                setStatus("Auto Crystal: " + placeReason, COLOR_WAIT);
            } else if (!autoPlace.get()) {
                setStatus("Auto Crystal: đang chờ Crystal để đập quanh "
                        + target.method_5477().getString(), COLOR_IDLE);
            }
        }
    }

    @Override
    public void onHud(class_332 context, float delta) {
        if (!showStatus.get() || status.isEmpty() || mc.field_1724 == null) {
            return;
        }
        var tr = mc.field_1772;
        String text = tr.method_27523(status, context.method_51421() - 16);
        int w = tr.method_1727(text);
        int x = (context.method_51421() - w) / 2;
        int y = context.method_51443() / 2 + 24;
        context.method_25294(x - 3, y - 2, x + w + 3, y + tr.field_2000 + 1, 0x90000000);
        context.method_51433(tr, text, x, y, statusColor, false);
    }

    private void setStatus(String text, int color) {
        status = text;
        statusColor = color;
    }

    // ---------- Tìm mục tiêu ----------

    /** Người chơi/mob gần nhất trong {@code targetRange} theo bộ lọc đối tượng. */
    private class_1309 findTarget(class_746 self, class_638 world) {
        class_1309 best = null;
        double bestSq = targetRange.get() * targetRange.get();
        for (class_1297 entity : world.method_18112()) {
            if (entity == self || !(entity instanceof class_1309)
                    || entity instanceof class_1531) {
                continue;
            }
            class_1309 living = (class_1309) entity;
            if (!living.method_5805()) {
                continue;
            }
            boolean allowed;
            if (entity instanceof class_1657) {
                var p = (class_1657) entity;
                allowed = targetPlayers.get() && !p.method_7325() && !p.method_7337();
            } else if (entity instanceof class_1569) {
                allowed = targetHostile.get();
            } else {
                allowed = targetOther.get();
            }
            if (!allowed) {
                continue;
            }
            double sq = self.method_5858(entity);
            if (sq <= bestSq) {
                bestSq = sq;
                best = living;
            }
        }
        return best;
    }

    // ---------- Đập crystal (an toàn) ----------

    /** Đập crystal tốt nhất nếu an toàn. Trả true nếu đã gửi gói tấn công. */
    private boolean tryBreak(class_746 self, class_638 world, class_1309 target) {
        double reach = range.get();
        class_243 eyes = self.method_33571();
        class_238 region = self.method_5829().method_1014(reach + 3.0);
        class_1511 best = null;
        // Điểm = sát thương lên mục tiêu − sát thương lên ta; chọn crystal có điểm cao nhất.
        float bestScore = -Float.MAX_VALUE;
        // Chẩn đoán khi KHÔNG đập được, để báo player đúng nguyên nhân.
        float minSelf = Float.MAX_VALUE;   // sát thương tự-hại nhỏ nhất gặp phải (đã > ngưỡng)
        int tooFar = 0;                    // số crystal có nhưng ngoài tầm đập

        for (class_1511 crystal : world.method_8390(class_1511.class, region, class_1297::method_5805)) {
            class_243 pos = crystal.method_19538();
            float dmg = damageAt(pos, target, world, false);
            if (dmg < minTargetDamage.getFloat()) {
                continue;
            }
            class_238 hit = crystal.method_5829();
            if (distanceToBox(eyes, hit) > reach || !self.method_56092(hit, REACH_MARGIN)) {
                tooFar++;
                continue;
            }
            float selfDmg = damageAt(pos, self, world, true);
            if (!isSafe(selfDmg, self)) {
                minSelf = Math.min(minSelf, selfDmg);
                continue;
            }
            float score = dmg - selfDmg;
            if (score > bestScore) {
                bestScore = score;
                best = crystal;
            }
        }

        if (best == null) {
            if (minSelf != Float.MAX_VALUE) {
                breakReason = "không đập Crystal vì nổ sẽ gây ~" + fmt(minSelf)
                        + " HP cho bạn (giới hạn " + maxSelfDamage.getInt() + ")";
            } else if (tooFar > 0) {
                breakReason = "Crystal ngoài tầm đập (server cho ~"
                        + fmt(self.method_55755() + REACH_MARGIN) + " block) - hãy lại gần hơn";
            }
            return false;
        }
        mc.field_1761.method_2918(self, best);
        self.method_6104(Ids.MAIN_HAND);
        return true;
    }

    // ---------- Đặt crystal (an toàn) ----------

    /**
     * Cố đặt một crystal. Trả về:
     *   0 = KHÔNG đặt được (thiếu crystal / không có chỗ / không an toàn — không trễ)
     *   1 = đã đặt
     *   2 = đã thử đặt nhưng tương tác thất bại (trễ lâu hơn)
     */
    private int tryPlace(class_746 self, class_638 world, class_1309 target) {
        placeReason = "";

        // Không đặt trong lúc đang dùng vật phẩm (ăn / uống / kéo cung / giơ khiên).
        if (self.method_6115()) {
            placeReason = "bạn đang ăn / dùng đồ nên tạm dừng";
            return 0;
        }

        // Chọn tay đang cầm crystal; 'switch' cho phép tự lấy crystal từ hotbar.
        int swapSlot = -1;
        class_1268 hand;
        if (Ids.isEndCrystal(self.method_6079())) {
            hand = Ids.OFF_HAND;
        } else if (Ids.isEndCrystal(self.method_6047())) {
            hand = Ids.MAIN_HAND;
        } else if (autoSwitch.get()) {
            swapSlot = findHotbarCrystal(self);
            if (swapSlot == -1) {
                placeReason = "thiếu End Crystal (để Crystal trong hotbar hoặc tay trái)";
                return 0;
            }
            hand = Ids.MAIN_HAND;
        } else {
            placeReason = "hãy cầm End Crystal trên tay (hoặc bật 'Tự lấy Crystal từ hotbar')";
            return 0;
        }

        double range2 = range.get() * range.get();
        class_243 eyes = self.method_33571();
        int tiles = (int) Math.ceil(range.get());
        class_2338 center = self.method_24515();

        class_2338 best = null;
        // Điểm = sát thương lên mục tiêu − sát thương lên ta; chọn vị trí có điểm cao nhất.
        float bestScore = -Float.MAX_VALUE;

        int candidates = 0;       // vị trí khe hợp lệ (trống trên obs/bedrock, đủ tầm)
        float minSelfDmg = Float.MAX_VALUE; // sát thương tự-hại nhỏ nhất (đã > ngưỡng)
        float maxTargetDmg = 0f;  // sát thương mục tiêu tốt nhất gặp (để chẩn đoán 'quá thấp')

        for (int x = -tiles; x <= tiles; x++) {
            for (int y = -tiles; y <= tiles; y++) {
                for (int z = -tiles; z <= tiles; z++) {
                    class_2338 base = new class_2338(center.method_10263() + x,
                            center.method_10264() + y, center.method_10260() + z);
                    if (eyes.method_1028(base.method_10263() + 0.5, base.method_10264() + 1.0,
                            base.method_10260() + 0.5) > range2) {
                        continue;
                    }
                    if (!Ids.isObsidianOrBedrock(world.method_8320(base))) {
                        continue;
                    }
                    class_2338 spot = base.method_10084();
                    if (!world.method_8320(spot).method_26215()) {
                        continue; // cần khe trống
                    }
                    class_243 spotVec = new class_243(spot.method_10263() + 0.5, spot.method_10264(),
                            spot.method_10260() + 0.5);
                    // Bỏ vị trí cách mục tiêu quá 8 block.
                    if (target.method_5707(spotVec) > 64.0) {
                        continue;
                    }
                    if (!world.method_8335(null, new class_238(spot.method_10263(), spot.method_10264(),
                            spot.method_10260(), spot.method_10263() + 1, spot.method_10264() + 2,
                            spot.method_10260() + 1)).isEmpty()) {
                        continue; // khe đang bị entity chiếm
                    }
                    candidates++;
                    float targetDmg = damageAt(spotVec, target, world, false);
                    maxTargetDmg = Math.max(maxTargetDmg, targetDmg);
                    if (targetDmg < minTargetDamage.getFloat()) {
                        continue;
                    }
                    float selfDmg = damageAt(spotVec, self, world, true);
                    if (!isSafe(selfDmg, self)) {
                        minSelfDmg = Math.min(minSelfDmg, selfDmg);
                        continue;
                    }
                    float score = targetDmg - selfDmg;
                    if (score > bestScore) {
                        bestScore = score;
                        best = base;
                    }
                }
            }
        }

        if (best == null) {
            if (candidates == 0) {
                placeReason = "không có Obsidian/Bedrock (trống phía trên) gần mục tiêu trong tầm với của bạn";
            } else if (minSelfDmg != Float.MAX_VALUE) {
                placeReason = "quá nguy hiểm cho bạn: nổ gây ~" + fmt(minSelfDmg)
                        + " HP (giới hạn " + maxSelfDamage.getInt()
                        + "). Mặc giáp Blast Protection, đứng xa hơn hoặc nâng giới hạn";
            } else {
                placeReason = "sát thương lên mục tiêu quá thấp (tối đa ~"
                        + fmt(maxTargetDmg) + " < " + minTargetDamage.getInt() + " HP)";
            }
            return 0;
        }

        // Hoán đổi crystal hotbar vào main-hand nếu cần.
        var inv = self.method_31548();
        int previous = inv.field_7545;
        if (swapSlot != -1) {
            inv.field_7545 = swapSlot;
        }

        class_3965 hit = new class_3965(new class_243(best.method_10263() + 0.5,
                best.method_10264() + 1.0, best.method_10260() + 0.5), Ids.UP, best, false);
        boolean placed = mc.field_1761.method_2896(self, hand, hit).method_23665();
        if (placed) {
            self.method_6104(hand);
        }

        if (swapSlot != -1) {
            inv.field_7545 = previous;
        }
        return placed ? 1 : 2;
    }

    /** Slot hotbar (0..8) chứa End Crystal, hoặc -1. */
    private int findHotbarCrystal(class_746 self) {
        var inv = self.method_31548();
        for (int i = 0; i < 9; i++) {
            if (Ids.isEndCrystal(inv.method_5438(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Cho phép đặt/đập? An toàn cho ta, hoặc đã bật cho tự-hại (nếu vẫn sống). */
    private boolean isSafe(float selfDmg, class_746 self) {
        if (self.method_7337()) {
            return true; // sáng tạo: bất tử
        }
        // Không bao giờ tự giết mình.
        if (selfDmg >= self.method_6032() + self.method_6067() - 1) {
            return false;
        }
        return allowSelfDamage.get() || selfDmg <= maxSelfDamage.getFloat();
    }

    // ---------- Toán sát thương ----------

    /** Khoảng cách từ điểm (vec) tới hộp, 0 nếu nằm bên trong. */
    private static double distanceToBox(class_243 vec, class_238 box) {
        return Math.sqrt(vec.method_1028(
                class_3532.method_15350(vec.field_1352, box.field_1323, box.field_1320),
                class_3532.method_15350(vec.field_1351, box.field_1322, box.field_1325),
                class_3532.method_15350(vec.field_1350, box.field_1321, box.field_1324)));
    }

    /** Điểm phòng vệ từ enchant giáp — Blast Protection tính gấp đôi, tối đa 20. */
    private static float protectionFactor(class_1309 entity) {
        int prot = 0;
        for (class_1799 stack : entity.method_5661()) {
            if (stack.method_7960()) continue;
            var enchs = stack.method_58657();
            for (var holder : enchs.method_57534()) {
                var keyOpt = holder.method_40230();
                if (keyOpt.isEmpty()) continue;
                String path = keyOpt.get().method_29177().method_12832();
                if (path.equals("protection")) {
                    prot += enchs.method_57536(holder);
                } else if (path.equals("blast_protection")) {
                    prot += 2 * enchs.method_57536(holder);
                }
            }
        }
        return Math.min(20, prot);
    }

    /** Điểm toughness xấp xỉ từ loại giáp (kim cương/netherite có toughness). */
    private static float toughness(class_1309 entity) {
        float t = 0;
        for (class_1799 stack : entity.method_5661()) {
            String p = Ids.key(stack);
            if (p.contains("netherite_")) t += 3f;
            else if (p.contains("diamond_")) t += 2f;
        }
        return t;
    }

    private static float resistanceFactor(class_1309 entity) {
        for (class_1293 eff : entity.method_6026()) {
            var opt = eff.method_5579().method_40230();
            if (opt.isPresent() && opt.get().method_29177().method_12832().equals("resistance")) {
                return Math.max(0f, 1f - (0.20f * (eff.method_5578() + 1)));
            }
        }
        return 1f;
    }

    /** Sát thương gây LÊN {@code target} nếu crystal nổ tại explosion. */
    private float damageAt(class_243 explosion, class_1309 target, class_638 world, boolean isSelf) {
        double modDist = Math.sqrt(target.method_5707(explosion)) / 12.0; // tầm nổ 6 → /12
        if (modDist > 1.0) {
            return 0f;
        }
        double exposure = class_1927.method_17752(explosion, target);
        if (exposure <= 0) {
            return 0f;
        }
        double impact = (1.0 - modDist) * exposure;
        float dmg = (float) ((impact * impact + impact) / 2.0 * 7.0 * 12.0 + 1.0);

        // Nhân theo độ khó, chỉ với người chơi (peaceful = 0); mob giữ nguyên như ở normal.
        int diff = target instanceof class_1657 ? world.method_8407().method_5461() : 2;
        if (diff == 0) {
            return 0f;
        }
        if (diff == 1) {
            dmg = Math.min(dmg / 2f + 1f, dmg);
        } else if (diff == 3) {
            dmg = dmg * 3f / 2f;
        }

        // toughness + armor dùng cho cả hai phía theo cùng công thức.
        float armor = target.method_6096();
        dmg = dmg * (1f - (class_3532.method_15363(
                armor - dmg / (2f + (isSelf ? selfToughness : targetToughness) / 4f),
                armor * 0.2f, 20.0f) / 25f)) * (isSelf ? selfResistance : targetResistance) * (1f - (isSelf ? selfProtection : targetProtection) / 25f);
        return Math.max(dmg, 0f);
    }

    private static String fmt(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
