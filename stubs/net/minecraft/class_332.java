// Stand-in for DrawContext of Minecraft 1.21.1: draws nothing, and records each fill, border and text
// as a line ("fill x1 y1 x2 y2 color", "border x y w h color", "text x y color string").
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final int width, height;
    public final List<String> drawn = new ArrayList<>();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() { return width; }

    public int method_51443() { return height; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        drawn.add(String.format("border %d %d %d %d %08x", x, y, width, height, color));
    }

    /**
     * The shadow flag is ignored here, whereas the game adds one pixel to the returned x when it
     * draws a shadow.
     */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text %d %d %08x %s", x, y, color, text));
        return x + textRenderer.method_1727(text);
    }
}
