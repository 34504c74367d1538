package com.zenritix.util;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_7172;

/** Changes game options and remembers each one's value from before its first change. */
public final class OptionTweaks {
    private final Map<class_7172<?>, Object> originals = new LinkedHashMap<>();

    public <T> void set(class_7172<T> option, T value) {
        originals.putIfAbsent(option, option.method_41753());
        option.method_41748(value);
    }

    /** Puts every remembered value back and forgets them. */
    @SuppressWarnings("unchecked")
    public void restoreAll() {
        originals.forEach((option, value) -> ((class_7172<Object>) option).method_41748(value));
        originals.clear();
    }
}
