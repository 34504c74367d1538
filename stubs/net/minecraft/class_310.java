// Stand-in for MinecraftClient of Minecraft 1.21.1: the client singleton, holding what the mod reads.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_898 entityRenderDispatcher = new class_898();
    public int currentFps = 60;

    public static class_310 method_1551() { return INSTANCE; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public int method_47599() { return currentFps; }

    /** As the game does: the replaced screen is told it is removed, the new one gets the window's size. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        // Unlike the game, the new screen's init is not run here, so only its client and size are
        // set.
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = 640;
            screen.field_22790 = 360;
        }
    }
}
