// Stand-in for Item of Minecraft 1.21.1: known by its translation key.
package net.minecraft;

public class class_1792 {
    private final String translationKey;

    public class_1792(String translationKey) {
        this.translationKey = translationKey;
    }

    public String method_7876() { return translationKey; }
}
