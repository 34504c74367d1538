package com.zenritix;

import static com.zenritix.module.ModuleManager.*;
import static example.ExampleGame.frame;
import static example.ExampleGame.tick;
import static org.junit.jupiter.api.Assertions.*;

import com.zenritix.setting.BooleanSetting;
import com.zenritix.util.Ids;

import example.ExampleGame;
import example.ExampleGame.Zombie;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_1511;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_5365;
import net.minecraft.class_5498;
import org.junit.jupiter.api.Test;

class ModulesTest extends GameTest {
    final class_315 options = MC.field_1690;

    @Test
    void autoCrystalBreaksTheBestCrystalThenPlacesOneOnObsidianNearTheTarget() {
        class_1511 beyondTarget = new class_1511(4.5, 64, 0.5);
        class_1511 besideMe = new class_1511(1.5, 64, 0.5);
        MC.field_1687.entities.addAll(List.of(beyondTarget, besideMe));
        AUTO_CRYSTAL.setEnabled(true);
        tick();
        assertEquals(List.of("attack End Crystal", "place crystal 3 64 1"), MC.field_1761.sent);
        assertFalse(beyondTarget.alive);
        assertTrue(besideMe.alive);
    }

    @Test
    void autoCrystalSaysWhyWhenItHasNoCrystal() {
        player.method_31548().method_5447(2, class_1799.field_8037);
        AUTO_CRYSTAL.setEnabled(true);
        tick();
        assertTrue(drew(frame(), "thiếu End Crystal"));
        assertTrue(MC.field_1761.sent.isEmpty());
    }

    @Test
    void autoTotemFillsTheOffhandButWaitsWhileAChestIsOpen() {
        AUTO_TOTEM.setEnabled(true);
        MC.field_1755 = new class_465(class_2561.method_43470("Chest"));
        for (int i = 0; i < 5; i++) {
            tick();
        }
        assertTrue(player.method_6079().method_7960());
        MC.field_1755 = null;
        tick();
        tick();
        assertTrue(Ids.isTotem(player.method_6079()));
    }

    @Test
    void espOutlinesAnEntityInViewWithItsNameAndDistance() {
        ESP.setEnabled(true);
        class_332 hud = frame();
        assertTrue(hud.drawn.stream().anyMatch(line -> line.startsWith("border") && line.endsWith("ffff4d4d")));
        assertTrue(drew(hud, "Zombie"));
        assertTrue(drew(hud, "[3.0 block]"));
    }

    @Test
    void fpsBoostSetsItsOptionsAndPutsThemBackOnDisable() {
        FPS_BOOST.setEnabled(true);
        assertEquals(8, options.method_42503().method_41753());
        assertEquals(class_5365.field_25427, options.method_42534().method_41753());
        assertFalse(options.method_42433().method_41753());
        FPS_BOOST.setEnabled(false);
        assertEquals(12, options.method_42503().method_41753());
        assertEquals(class_5365.FANCY, options.method_42534().method_41753());
        assertTrue(options.method_42433().method_41753());
    }

    @Test
    void fpsBoostLowersTheRenderDistanceWhileFramesStayLowAndRestoresItOnDisconnect() {
        FPS_BOOST.setEnabled(true);
        MC.currentFps = 20;
        for (int i = 0; i < 59; i++) {
            frame();
            tick();
        }
        assertEquals(8, options.method_42503().method_41753());
        frame();
        tick();
        assertEquals(7, options.method_42503().method_41753());
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, MC);
        assertEquals(8, options.method_42503().method_41753());
    }

    @Test
    void fpsBoostCullsEntitiesBeyondEntityRangeOrBehindAWall() {
        for (int y = 60; y < 72; y++) {
            for (int z = -5; z <= 5; z++) {
                MC.field_1687.setBlock(6, y, z, ExampleGame.STONE);
            }
        }
        FPS_BOOST.setEnabled(true);
        frame();
        assertTrue(FPS_BOOST.cullEntity(new Zombie(100.5, 64, 0.5), camX, camY, camZ));
        assertTrue(FPS_BOOST.cullEntity(new Zombie(10.5, 64, 0.5), camX, camY, camZ));
        assertFalse(FPS_BOOST.cullEntity(new Zombie(10.5, 64, 20.5), camX, camY, camZ));
    }

    @Test
    void freecamFliesFromFedInputAndLookThenGivesThePerspectiveBack() {
        FREECAM.setEnabled(true);
        FREECAM.feed(1, 0, false, false);
        tick();
        assertEquals(1.3, FREECAM.getX(1), 1e-6);
        FREECAM.look(600, 0);
        options.method_31043(class_5498.field_26664);
        tick();
        assertEquals(1.3, FREECAM.getZ(1), 1e-6);
        assertEquals(class_5498.field_26665, options.method_31044());
        FREECAM.setEnabled(false);
        assertEquals(class_5498.field_26664, options.method_31044());
    }

    @Test
    void hitboxKeepsTheHitboxFlagOn() {
        HITBOX.setEnabled(true);
        MC.method_1561().method_3955(false);
        tick();
        assertTrue(MC.method_1561().method_3958());
        HITBOX.setEnabled(false);
        assertFalse(MC.method_1561().method_3958());
    }

    @Test
    void pvpBoostSetsItsOptionsAndRestoresThem() {
        PVP_BOOST.setEnabled(true);
        assertEquals(0.0, options.method_42454().method_41753());
        assertEquals(0.0, options.method_48974().method_41753());
        BooleanSetting fov = setting(PVP_BOOST, "fov");
        fov.set(false);
        tick();
        assertEquals(1.0, options.method_42454().method_41753());
        assertEquals(0.0, options.method_48974().method_41753());
        fov.set(true);
        PVP_BOOST.setEnabled(false);
        assertEquals(1.0, options.method_48974().method_41753());
    }

    @Test
    void xrayFindsOresNearestFirstAndFiltersALoneOneInStone() {
        player.yaw = 90;
        player.pitch = 30;
        XRAY.setEnabled(true);
        for (int i = 0; i < 50; i++) {
            tick();
        }
        class_332 hud = frame();
        assertTrue(drew(hud, "X-Ray: 2 quặng, lọc 0"));
        List<String> borders = hud.drawn.stream().filter(line -> line.startsWith("border")).toList();
        assertTrue(borders.get(0).endsWith("ffd8af93") && borders.get(1).endsWith("ff5ceeff"), borders.toString());
        BooleanSetting antiAntiXray = setting(XRAY, "anti_anti_xray");
        antiAntiXray.set(true);
        for (int i = 0; i < 50; i++) {
            tick();
        }
        antiAntiXray.set(false);
        assertTrue(drew(frame(), "X-Ray: 1 quặng, lọc 1"));
    }
}
