package com.zenritix.gui;

import com.zenritix.Config;
import com.zenritix.module.Category;
import com.zenritix.module.Module;
import com.zenritix.module.ModuleManager;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.NumberSetting;
import com.zenritix.setting.Setting;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Menu chính: mỗi Category một cột, mỗi module một dòng. Chuột trái bật/tắt module, chuột phải mở/đóng
 * cài đặt ngay bên dưới. Đóng menu thì lưu cài đặt.
 */
public class ClickGui extends class_437 {

    private static final int WIDTH = 130;
    private static final int ROW = 12;
    private static final int GAP = 8;
    private static final int TOP = 20;

    private static final int COLOR_HEADER = 0xF0202020;
    private static final int COLOR_ON = 0xE02E8B57;
    private static final int COLOR_OFF = 0xE0303030;
    private static final int COLOR_SETTING = 0xE0151515;
    private static final int COLOR_BAR = 0xE0306090;

    /** Một dòng: module, hoặc một cài đặt của nó (setting != null). */
    private record Row(int x, int y, Module module, Setting setting) {
        boolean contains(double mouseX, double mouseY) {
            return mouseX >= x && mouseX < x + WIDTH && mouseY >= y && mouseY < y + ROW;
        }
    }

    private final Set<Module> open = new HashSet<>();
    /** Dòng số đang được kéo (từ lần nhấn chuột gần nhất). */
    private Row dragging;

    public ClickGui() {
        super(class_2561.method_43470("Zenritix"));
    }

    private List<Row> rows() {
        List<Row> rows = new ArrayList<>();
        for (Category category : Category.values()) {
            int x = GAP + category.ordinal() * (WIDTH + GAP);
            int y = TOP + ROW;
            for (Module module : ModuleManager.MODULES) {
                if (module.getCategory() != category) {
                    continue;
                }
                rows.add(new Row(x, y, module, null));
                y += ROW;
                if (open.contains(module)) {
                    for (Setting setting : module.getSettings()) {
                        rows.add(new Row(x, y, module, setting));
                        y += ROW;
                    }
                }
            }
        }
        return rows;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_327 font = field_22787.field_1772;
        for (Category category : Category.values()) {
            int x = GAP + category.ordinal() * (WIDTH + GAP);
            context.method_25294(x, TOP, x + WIDTH, TOP + ROW, COLOR_HEADER);
            context.method_51433(font, category.name(), x + 3, TOP + 2, 0xFFFFFFFF, false);
        }
        Module hovered = null;
        for (Row row : rows()) {
            int color = 0xFFFFFFFF;
            String text;
            if (row.setting == null) {
                context.method_25294(row.x, row.y, row.x + WIDTH, row.y + ROW,
                        row.module.isEnabled() ? COLOR_ON : COLOR_OFF);
                text = row.module.getName();
                if (row.contains(mouseX, mouseY)) {
                    hovered = row.module;
                }
            } else {
                context.method_25294(row.x, row.y, row.x + WIDTH, row.y + ROW, COLOR_SETTING);
                if (row.setting instanceof BooleanSetting bool) {
                    text = bool.getDescription() + ": " + (bool.get() ? "Bật" : "Tắt");
                } else if (row.setting instanceof NumberSetting number) {
                    double part = (number.get() - number.getMin()) / (number.getMax() - number.getMin());
                    context.method_25294(row.x, row.y, row.x + (int) (WIDTH * part), row.y + ROW, COLOR_BAR);
                    text = number.getDescription() + ": " + format(number.get());
                } else {
                    text = row.setting.getDescription();
                    color = 0xFFFFD84D;
                }
            }
            context.method_51433(font, font.method_27523(text, WIDTH - 6), row.x + 3, row.y + 2, color, false);
        }
        if (hovered != null) {
            context.method_51433(font, hovered.getDescription(), GAP, field_22790 - 14, 0xFFFFFFFF, true);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        dragging = null;
        for (Row row : rows()) {
            if (!row.contains(mouseX, mouseY)) {
                continue;
            }
            if (row.setting == null) {
                if (button == 0) {
                    row.module.setEnabled(!row.module.isEnabled());
                } else if (button == 1 && !open.remove(row.module)) {
                    open.add(row.module);
                }
            } else if (row.setting instanceof BooleanSetting bool) {
                bool.set(!bool.get());
            } else if (row.setting instanceof NumberSetting) {
                dragging = row;
                slide(mouseX);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging == null) {
            return false;
        }
        slide(mouseX);
        return true;
    }

    /** Đặt giá trị theo vị trí x của chuột trên dòng (cài đặt tự giữ trong giới hạn và bước). */
    private void slide(double mouseX) {
        NumberSetting number = (NumberSetting) dragging.setting;
        number.set(number.getMin() + (mouseX - dragging.x) / WIDTH * (number.getMax() - number.getMin()));
    }

    @Override
    public void method_25432() {
        Config.save();
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.1f", value);
    }
}
