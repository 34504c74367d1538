/*
 * Registers a visual-category module and publishes a gamma constant of 100; the module itself
 * overrides no enable, disable or tick behavior.
 */
package com.zenritix.module.impl;

import com.zenritix.module.Category;
import com.zenritix.module.Module;

/**
 * Fullbright — maximizes brightness.
 */
public class Fullbright extends Module {

    /** Extreme gamma value. */
    public static final double GAMMA = 100.0;

    public Fullbright() {
        super("fullbright", "Fullbright", "Sáng tối đa, không cần đuốc", Category.VISUAL);
    }

}
