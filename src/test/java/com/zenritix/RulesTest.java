/*
 * Checks four rules of the mod's helpers. NumberSetting snaps and clamps its value. ManagedOption
 * and OptionTweaks each put an option back to its value from before their first change, and do so
 * only once. Culling reuses a line-of-sight answer for a few frames before testing again.
 */
package com.zenritix;

import static org.junit.jupiter.api.Assertions.*;

import com.zenritix.setting.NumberSetting;
import com.zenritix.util.Culling;
import com.zenritix.util.ManagedOption;
import com.zenritix.util.OptionTweaks;

import example.ExampleGame;
import net.minecraft.class_2248;
import net.minecraft.class_638;
import net.minecraft.class_7172;
import org.junit.jupiter.api.Test;

class RulesTest {

    @Test
    void numberSettingKeepsItsValueWithinBoundsAndOnTheStep() {
        NumberSetting range = new NumberSetting("range", "", 4.5, 3.0, 6.0, 0.1);
        range.set(4.56);
        // 4.56 becomes 4.6, the nearest multiple of the 0.1 step, so values are rounded rather
        // than cut down.
        assertEquals(4.6, range.get());
        range.set(99);
        assertEquals(6.0, range.get());
        range.set(-1);
        assertEquals(3.0, range.get());
        // A default of 9.6 with a step of 1 reads back from getInt as 10.
        assertEquals(10, new NumberSetting("d", "", 9.6, 0, 10, 1).getInt());
    }

    @Test
    void managedOptionKeepsTheFirstOriginalAndPutsItBackOnce() {
        class_7172<Integer> option = new class_7172<>(12);
        ManagedOption<Integer> managed = new ManagedOption<>(option);
        managed.sync(true, 8);
        // The second sync moves the applied value to 7 but keeps 12, the value seen before the
        // first sync, as the original.
        managed.sync(true, 7);
        assertEquals(7, option.method_41753());
        assertEquals(12, managed.getOriginal());
        managed.sync(false, 7);
        assertEquals(12, option.method_41753());
        assertFalse(managed.isApplied());
        // The value changes to 16 after 12 was already put back, and release must leave 16 in
        // place.
        option.method_41748(16);
        managed.release();
        assertEquals(16, option.method_41753());
    }

    @Test
    void optionTweaksRestoreTheValueFromBeforeTheFirstChangeAndForgetIt() {
        class_7172<Double> option = new class_7172<>(1.0);
        OptionTweaks tweaks = new OptionTweaks();
        tweaks.set(option, 0.5);
        tweaks.set(option, 0.0);
        tweaks.restoreAll();
        assertEquals(1.0, option.method_41753());
        // The first restoreAll also dropped the remembered 1.0, so the second call leaves this 0.7
        // alone.
        option.method_41748(0.7);
        tweaks.restoreAll();
        assertEquals(0.7, option.method_41753());
    }

    @Test
    void cullingReusesAnAnswerForAFewFramesThenTestsAgain() {
        class_638 world = new class_638();
        // Stone at block (5,0,0) lies on the straight line from the eye at (0.5,0.5,0.5) to the
        // small box near x=10, so the box counts as hidden.
        world.setBlock(5, 0, 0, ExampleGame.STONE);
        Culling culling = new Culling();
        assertTrue(culling.isHidden(world, 1, 10, 0.5, 0.5, 0.5, 9.9, 0.4, 0.4, 10.1, 0.6, 0.6));
        world.setBlock(5, 0, 0, new class_2248("block.minecraft.glass", false));
        // Glass now replaces the stone, yet at frame 11 the answer from frame 10 is reused.
        assertTrue(culling.isHidden(world, 1, 11, 0.5, 0.5, 0.5, 9.9, 0.4, 0.4, 10.1, 0.6, 0.6));
        assertFalse(culling.isHidden(world, 1, 20, 0.5, 0.5, 0.5, 9.9, 0.4, 0.4, 10.1, 0.6, 0.6));
        world.setBlock(5, 0, 0, ExampleGame.STONE);
        // Toward the corner (9.9,1.6,0.4), the line reaches x=5 at y≈1.03. That is above the
        // stone's top face at y=1, so the corner is visible.
        assertFalse(culling.isHidden(world, 2, 20, 0.5, 0.5, 0.5, 9.9, -0.6, 0.4, 10.1, 1.6, 0.6), "a corner is seen");
    }
}
