// Stand-in for Identifier of Minecraft 1.21.1.
package net.minecraft;

public class class_2960 {
    private final String path;

    private class_2960(String path) {
        this.path = path;
    }

    /**
     * The path is not validated here, whereas the game rejects invalid characters.
     */
    public static class_2960 method_60656(String path) {
        return new class_2960(path);
    }

    public String method_12832() { return path; }
}
