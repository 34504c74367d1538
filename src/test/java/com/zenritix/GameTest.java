package com.zenritix;

import static com.zenritix.module.ModuleManager.MODULES;

import com.zenritix.module.Module;
import com.zenritix.setting.Setting;

import example.ExampleGame;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Starts the mod through its entrypoint once, and gives each test the example's world. */
abstract class GameTest {
    static final class_310 MC = ExampleGame.MC;
    class_746 player;

    @BeforeAll
    static void start() throws Exception {
        ExampleGame.start();
    }

    @BeforeEach
    void buildWorld() {
        player = ExampleGame.buildWorld();
        MC.currentFps = 60;
    }

    @AfterEach
    void allOff() {
        for (int i = MODULES.size() - 1; i >= 0; i--) {
            MODULES.get(i).setEnabled(false);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Setting> T setting(Module module, String id) {
        return (T) module.getSettings().stream().filter(s -> s.getId().equals(id)).findFirst().orElseThrow();
    }

    static boolean drew(class_332 hud, String part) {
        return hud.drawn.stream().anyMatch(line -> line.contains(part));
    }
}
