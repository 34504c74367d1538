package com.zenritix.util;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4063;
import net.minecraft.class_4066;
import net.minecraft.class_5365;
import net.minecraft.class_5498;

/** The game's constants that the modules use, and items and blocks told apart by translation key. */
public final class Ids {
    public static final class_1268 MAIN_HAND = class_1268.field_5808;
    public static final class_1268 OFF_HAND = class_1268.field_5810;
    public static final class_2350 UP = class_2350.field_11036;

    private Ids() {
    }

    /** The item's translation key, such as "item.minecraft.diamond_chestplate". */
    public static String key(class_1799 stack) {
        return stack.method_7909().method_7876();
    }

    public static boolean isEndCrystal(class_1799 stack) {
        return !stack.method_7960() && key(stack).equals("item.minecraft.end_crystal");
    }

    public static boolean isTotem(class_1799 stack) {
        return !stack.method_7960() && key(stack).equals("item.minecraft.totem_of_undying");
    }

    public static boolean isObsidianOrBedrock(class_2680 state) {
        String key = state.method_26204().method_9539();
        return key.equals("block.minecraft.obsidian") || key.equals("block.minecraft.bedrock");
    }

    public static class_5498 thirdPersonBack() {
        return class_5498.field_26665;
    }

    public static class_4066 particlesMinimal() {
        return class_4066.field_18199;
    }

    public static class_5365 graphicsFast() {
        return class_5365.field_25427;
    }

    public static class_4063 cloudsOff() {
        return class_4063.field_18162;
    }
}
