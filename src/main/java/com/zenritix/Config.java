package com.zenritix;

import com.zenritix.module.Module;
import com.zenritix.module.ModuleManager;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.NumberSetting;
import com.zenritix.setting.Setting;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Cài đặt giữ giữa các lần chơi: zenritix.properties trong thư mục config của Fabric. Mỗi module một khóa
 * "id.enabled" (chỉ khi persistEnabled()), mỗi cài đặt bật/tắt và số một khóa "module_id.setting_id".
 */
public final class Config {

    private Config() {
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("zenritix.properties");
    }

    /** Đọc lại: giá trị trước, rồi bật module. Thiếu tệp hoặc giá trị hỏng thì giữ mặc định. */
    public static void load() {
        Properties saved = new Properties();
        try (Reader in = Files.newBufferedReader(file(), StandardCharsets.UTF_8)) {
            saved.load(in);
        } catch (IOException e) {
            return;
        }
        for (Module module : ModuleManager.MODULES) {
            for (Setting setting : module.getSettings()) {
                String value = saved.getProperty(module.getId() + "." + setting.getId());
                if (value == null) {
                    continue;
                }
                if (setting instanceof BooleanSetting bool && (value.equals("true") || value.equals("false"))) {
                    bool.set(Boolean.parseBoolean(value));
                } else if (setting instanceof NumberSetting number) {
                    try {
                        number.set(Double.parseDouble(value));
                    } catch (NumberFormatException e) {
                        // giữ mặc định
                    }
                }
            }
        }
        for (Module module : ModuleManager.MODULES) {
            if (module.persistEnabled() && "true".equals(saved.getProperty(module.getId() + ".enabled"))) {
                module.setEnabled(true);
            }
        }
    }

    public static void save() {
        Properties saved = new Properties();
        for (Module module : ModuleManager.MODULES) {
            if (module.persistEnabled()) {
                saved.setProperty(module.getId() + ".enabled", String.valueOf(module.isEnabled()));
            }
            for (Setting setting : module.getSettings()) {
                String key = module.getId() + "." + setting.getId();
                if (setting instanceof BooleanSetting bool) {
                    saved.setProperty(key, String.valueOf(bool.get()));
                } else if (setting instanceof NumberSetting number) {
                    saved.setProperty(key, String.valueOf(number.get()));
                }
            }
        }
        try {
            Files.createDirectories(file().getParent());
            try (Writer out = Files.newBufferedWriter(file(), StandardCharsets.UTF_8)) {
                saved.store(out, "Zenritix");
            }
        } catch (IOException e) {
            System.err.println("Zenritix: không lưu được cài đặt: " + e);
        }
    }
}
