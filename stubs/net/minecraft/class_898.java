// Stand-in for EntityRenderDispatcher of Minecraft 1.21.1: the hitbox flag.
package net.minecraft;

public class class_898 {
    private boolean renderHitboxes;

    public void method_3955(boolean value) { renderHitboxes = value; }

    public boolean method_3958() { return renderHitboxes; }
}
