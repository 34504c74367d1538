// Stand-in for KeyBindingHelper of Fabric API: keeps the registered bindings for the game's part to press.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> REGISTERED = new ArrayList<>();

    /**
     * Registering the same binding twice is accepted here, unlike Fabric API, which throws
     * IllegalArgumentException.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        REGISTERED.add(keyBinding);
        return keyBinding;
    }
}
