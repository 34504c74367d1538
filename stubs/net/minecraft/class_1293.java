// Stand-in for StatusEffectInstance of Minecraft 1.21.1.
package net.minecraft;

public class class_1293 {
    private final class_6880<?> type;
    private final int amplifier;

    /**
     * The second argument is the amplifier here, whereas the game's two-argument constructor takes
     * the duration.
     */
    public class_1293(class_6880<?> type, int amplifier) {
        this.type = type;
        this.amplifier = amplifier;
    }

    public class_6880<?> method_5579() { return type; }

    public int method_5578() { return amplifier; }
}
