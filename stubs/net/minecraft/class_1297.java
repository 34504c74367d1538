// Stand-in for Entity of Minecraft 1.21.1: a named box at a position, alive until removed.
package net.minecraft;

public class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final String name;
    private final double width, height;
    public double x, y, z;
    public float yaw, pitch;
    public boolean alive = true;

    public class_1297(String name, double x, double y, double z, double width, double height) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
    }

    public int method_5628() { return id; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public boolean method_5805() { return alive; }
    public boolean method_7325() { return false; }
    public boolean method_5851() { return false; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    /**
     * tickDelta is ignored here, while the game interpolates between the previous and current
     * positions.
     */
    public class_243 method_30950(float tickDelta) { return method_19538(); }
    /**
     * The eye here is always at 0.9 of the box height, rather than at the game's per-type eye
     * height.
     */
    public class_243 method_33571() { return new class_243(x, y + height * 0.9, z); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_5707(class_243 pos) { return method_19538().method_1025(pos); }
    public double method_5858(class_1297 other) { return method_5707(other.method_19538()); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }
}
