// Stand-in for GameOptions of Minecraft 1.21.1: the options the mod reads, with the game's defaults.
package net.minecraft;

/**
 * Options start at these fixed values and are never read from options.txt, unlike the game, which
 * loads that file when GameOptions is built.
 */
public class class_315 {
    private final class_7172<Integer> viewDistance = new class_7172<>(12), biomeBlend = new class_7172<>(2),
            maxFps = new class_7172<>(120);
    private final class_7172<class_5365> graphics = new class_7172<>(class_5365.FANCY);
    private final class_7172<class_4066> particles = new class_7172<>(class_4066.ALL);
    private final class_7172<class_4063> clouds = new class_7172<>(class_4063.FANCY);
    private final class_7172<Boolean> shadows = new class_7172<>(true), ao = new class_7172<>(true),
            vsync = new class_7172<>(true);
    private final class_7172<Double> entityScale = new class_7172<>(1.0), fovEffect = new class_7172<>(1.0),
            distortion = new class_7172<>(1.0), damageTilt = new class_7172<>(1.0), gamma = new class_7172<>(0.5);
    private class_5498 perspective = class_5498.field_26664;
    public final class_304 field_1886 = new class_304("key.attack", 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", 1, "key.categories.gameplay");
    public final class_304 field_1871 = new class_304("key.pickItem", 2, "key.categories.gameplay");
    public final class_304 field_1867 = new class_304("key.sprint", 341, "key.categories.movement");

    public class_7172<Integer> method_42503() { return viewDistance; }
    public class_7172<Integer> method_41805() { return biomeBlend; }
    public class_7172<Integer> method_42524() { return maxFps; }
    public class_7172<class_5365> method_42534() { return graphics; }
    public class_7172<class_4066> method_42475() { return particles; }
    public class_7172<class_4063> method_42528() { return clouds; }
    public class_7172<Boolean> method_42435() { return shadows; }
    public class_7172<Boolean> method_41792() { return ao; }
    public class_7172<Boolean> method_42433() { return vsync; }
    public class_7172<Double> method_42517() { return entityScale; }
    public class_7172<Double> method_42454() { return fovEffect; }
    public class_7172<Double> method_42453() { return distortion; }
    public class_7172<Double> method_48974() { return damageTilt; }
    public class_7172<Double> method_42473() { return gamma; }
    public class_5498 method_31044() { return perspective; }
    public void method_31043(class_5498 perspective) { this.perspective = perspective; }

    /** The game saves options.txt here; the stand-in keeps them in memory. */
    public void method_1640() {
    }
}
