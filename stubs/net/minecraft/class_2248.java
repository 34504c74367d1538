// Stand-in for Block of Minecraft 1.21.1: a translation key, and one state.
package net.minecraft;

public class class_2248 {
    private final String translationKey;
    private final class_2680 defaultState;

    public class_2248(String translationKey, boolean opaqueFullCube) {
        this.translationKey = translationKey;
        this.defaultState = new class_2680(this, opaqueFullCube);
    }

    public String method_9539() { return translationKey; }

    public class_2680 method_9564() { return defaultState; }
}
