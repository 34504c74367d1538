package com.zenritix;

import static com.zenritix.module.ModuleManager.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zenritix.setting.BooleanSetting;

import example.ExampleGame;
import example.ExampleGame.Zombie;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** What the mixins ask the modules. */
class JoinsTest extends GameTest {

    @Test
    void pvpBoostHidesWhatItsSettingsSayWhileEnabled() {
        assertFalse(PVP_BOOST.hideOverlays() || PVP_BOOST.hidePumpkin() || PVP_BOOST.hidePortal()
                || PVP_BOOST.hideTotem() || PVP_BOOST.noHurtTilt());
        PVP_BOOST.setEnabled(true);
        assertTrue(PVP_BOOST.hideOverlays() && PVP_BOOST.hidePumpkin() && PVP_BOOST.hidePortal()
                && PVP_BOOST.hideTotem() && PVP_BOOST.noHurtTilt());
        BooleanSetting totem = setting(PVP_BOOST, "totem");
        totem.set(false);
        assertFalse(PVP_BOOST.hideTotem());
        totem.set(true);
    }

    @Test
    void fpsBoostHidesAFarMobsNameButNeverAPlayersAndFollowsItsSettings() {
        FPS_BOOST.setEnabled(true);
        ExampleGame.frame();
        assertTrue(FPS_BOOST.hideLabel(new Zombie(30.5, 64, 0.5)));
        assertFalse(FPS_BOOST.hideLabel(new Zombie(5.5, 64, 0.5)));
        assertFalse(FPS_BOOST.hideLabel(new class_746("Alex", 30.5, 64, 0.5)));
        assertTrue(FPS_BOOST.freezeTextures() && FPS_BOOST.hideWeather());
        BooleanSetting freeze = setting(FPS_BOOST, "freeze_textures");
        BooleanSetting weather = setting(FPS_BOOST, "no_weather");
        freeze.set(false);
        weather.set(false);
        assertFalse(FPS_BOOST.freezeTextures() || FPS_BOOST.hideWeather());
        freeze.set(true);
        weather.set(true);
    }

    @Test
    void freecamLookTurnsTheCameraAndClampsThePitchAndBlockingFollowsItsSetting() {
        FREECAM.setEnabled(true);
        FREECAM.look(100, 1000);
        assertEquals(-75, FREECAM.getYaw(), 1e-4);
        assertEquals(90, FREECAM.getPitch());
        assertTrue(FREECAM.blocksInteraction());
        BooleanSetting blockInteract = setting(FREECAM, "block_interact");
        blockInteract.set(false);
        assertFalse(FREECAM.blocksInteraction());
        blockInteract.set(true);
    }
}
