package com.zenritix.setting;

/** A value that a module shows in its settings list, known by its id within the module. */
public abstract class Setting {
    private final String id;
    private final String description;

    protected Setting(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
