// Stand-in for RegistryEntry of Minecraft 1.21.1: an entry known by its key.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    Optional<class_5321<T>> method_40230();

    /** The entry of a vanilla registry key, such as "protection" or "resistance". */
    static <T> class_6880<T> of(String path) {
        // Each call makes a new entry that is equal only to itself, while the game keeps one
        // reference object per registry key.
        Optional<class_5321<T>> key = Optional.of(new class_5321<>(class_2960.method_60656(path)));
        return () -> key;
    }
}
