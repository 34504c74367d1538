package com.zenritix.setting;

/** A header in a settings list; it holds no value. */
public class LabelSetting extends Setting {
    public LabelSetting(String text) {
        super("", text);
    }
}
