// Stand-in for KeyBinding of Minecraft 1.21.1: counts presses until they are read.
package net.minecraft;

public class class_304 {
    private boolean pressed;
    private int timesPressed;

    /**
     * All three arguments are ignored here, whereas the game stores them and indexes the binding
     * by its key.
     */
    public class_304(String translationKey, int code, String category) {
    }

    /** What the game's keyboard handler does when this key goes down. */
    public void press() {
        pressed = true;
        timesPressed++;
    }

    public boolean method_1434() { return pressed; }

    public void method_23481(boolean pressed) { this.pressed = pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
