package com.zenritix;

import static com.zenritix.module.ModuleManager.*;
import static example.ExampleGame.click;
import static example.ExampleGame.locate;
import static org.junit.jupiter.api.Assertions.*;

import com.zenritix.gui.ClickGui;
import com.zenritix.setting.BooleanSetting;
import com.zenritix.setting.NumberSetting;

import example.ExampleGame;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GuiTest extends GameTest {

    @Test
    void theMenuTogglesAModuleOpensItsSettingsFlipsABooleanAndDragsANumber() {
        ExampleGame.openMenu();
        assertInstanceOf(ClickGui.class, MC.field_1755);
        click("Auto Crystal", 0);
        assertTrue(AUTO_CRYSTAL.isEnabled());
        click("Auto Crystal", 1);
        click("Tự đập Crystal: Bật", 0);
        BooleanSetting autoBreak = setting(AUTO_CRYSTAL, "break");
        assertFalse(autoBreak.get());
        autoBreak.set(true);
        click("Auto Totem", 1);
        int[] delayRow = locate("Độ trễ (tick)");
        MC.field_1755.method_25402(delayRow[0] + 40, delayRow[1], 0);
        NumberSetting delay = setting(AUTO_TOTEM, "delay");
        assertEquals(3, delay.get());
        MC.field_1755.method_25403(delayRow[0] + 500, delayRow[1] + 30, 0, 460, 30);
        assertEquals(10, delay.get());
        delay.set(1);
    }

    @Test
    void settingsAreSavedOnCloseAndLoadedBackButNotFreecamsState(@TempDir Path dir) throws Exception {
        System.setProperty("fabric.configDir", dir.toString());
        NumberSetting delay = setting(AUTO_TOTEM, "delay");
        ExampleGame.openMenu();
        click("Auto Totem", 0);
        click("Freecam", 0);
        delay.set(5);
        MC.field_1755.method_25419();
        assertNull(MC.field_1755);
        assertFalse(Files.readString(dir.resolve("zenritix.properties")).contains("freecam.enabled"));
        allOff();
        delay.set(1);
        Config.load();
        assertTrue(AUTO_TOTEM.isEnabled());
        assertFalse(FREECAM.isEnabled());
        assertEquals(5, delay.get());
        delay.set(1);
    }

    @Test
    void aMissingFileOrABadValueLeavesTheDefaults(@TempDir Path dir) throws Exception {
        System.setProperty("fabric.configDir", dir.resolve("none").toString());
        Config.load();
        assertEquals(1, ((NumberSetting) setting(AUTO_TOTEM, "delay")).get());
        System.setProperty("fabric.configDir", dir.toString());
        Files.writeString(dir.resolve("zenritix.properties"), "auto_totem.delay=abc\nesp.names=maybe\nesp.range=64\n");
        Config.load();
        assertEquals(1, ((NumberSetting) setting(AUTO_TOTEM, "delay")).get());
        assertTrue(((BooleanSetting) setting(ESP, "names")).get());
        NumberSetting range = setting(ESP, "range");
        assertEquals(64, range.get());
        range.set(128);
    }
}
