package com.zenritix.setting;

public class BooleanSetting extends Setting {
    private boolean value;

    public BooleanSetting(String id, String description, boolean defaultValue) {
        super(id, description);
        this.value = defaultValue;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
