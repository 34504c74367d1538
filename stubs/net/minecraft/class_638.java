// Stand-in for ClientWorld of Minecraft 1.21.1: block states by position (air elsewhere), a list of
// entities, and the difficulty.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_638 implements class_1922 {
    private final Map<List<Integer>, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public class_1267 difficulty = class_1267.NORMAL;

    public void setBlock(int x, int y, int z, class_2248 block) {
        blocks.put(List.of(x, y, z), block.method_9564());
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(List.of(pos.method_10263(), pos.method_10264(), pos.method_10260()),
                class_2680.AIR);
    }

    public Iterable<class_1297> method_18112() { return entities; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // This stub keeps spectators, while the game's two-argument form also leaves out spectator
        // entities.
        return method_8390(class_1297.class, box, entity -> entity != except);
    }

    public class_1267 method_8407() { return difficulty; }
}
