// Stand-in for Screen of Minecraft 1.21.1: size, client, input and closing as the game has them.
package net.minecraft;

public class class_437 {
    public class_310 field_22787;
    public int field_22789, field_22790;

    public class_437(class_2561 title) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /**
     * Always false here, whereas the game passes the click on to the screen's child elements.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public void method_25419() { field_22787.method_1507(null); }

    public void method_25432() {
    }
}
