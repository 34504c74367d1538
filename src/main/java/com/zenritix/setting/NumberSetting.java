package com.zenritix.setting;

public class NumberSetting extends Setting {
    private final double min;
    private final double max;
    private final double step;
    private double value;

    public NumberSetting(String id, String description, double defaultValue, double min, double max, double step) {
        super(id, description);
        this.min = min;
        this.max = max;
        this.step = step;
        set(defaultValue);
    }

    public double get() {
        return value;
    }

    public int getInt() {
        return (int) Math.round(value);
    }

    public float getFloat() {
        return (float) value;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    /** Keeps the value within min..max and on the step counted from min. */
    public void set(double value) {
        double stepped = min + Math.round((value - min) / step) * step;
        this.value = Math.max(min, Math.min(max, Math.round(stepped * 1e6) / 1e6));
    }
}
