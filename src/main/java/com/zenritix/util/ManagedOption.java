package com.zenritix.util;

import net.minecraft.class_7172;

/** One game option that a module may override, with the user's own value kept to put back. */
public final class ManagedOption<T> {
    private final class_7172<T> option;
    private T original;
    private boolean applied;

    public ManagedOption(class_7172<T> option) {
        this.option = option;
    }

    /** Active: remember the original once and set the value. Not active: put the original back. */
    public void sync(boolean active, T value) {
        if (!active) {
            release();
            return;
        }
        if (!applied) {
            original = option.method_41753();
            applied = true;
        }
        option.method_41748(value);
    }

    public void release() {
        if (applied) {
            option.method_41748(original);
            applied = false;
        }
    }

    public boolean isApplied() {
        return applied;
    }

    public T getOriginal() {
        return original;
    }
}
