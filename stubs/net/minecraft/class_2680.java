// Stand-in for BlockState of Minecraft 1.21.1 (the game declares these in AbstractBlockState).
package net.minecraft;

public class class_2680 {
    public static final class_2680 AIR = new class_2248("block.minecraft.air", false).method_9564();
    private final class_2248 block;
    private final boolean opaqueFullCube;

    class_2680(class_2248 block, boolean opaqueFullCube) {
        this.block = block;
        this.opaqueFullCube = opaqueFullCube;
    }

    public class_2248 method_26204() { return block; }

    /**
     * Air is judged by translation key here, while the game reads the block's own air setting.
     */
    public boolean method_26215() { return block.method_9539().equals("block.minecraft.air"); }

    public boolean method_26216(class_1922 world, class_2338 pos) { return opaqueFullCube; }
}
