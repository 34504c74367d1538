// Stand-in for RenderTickCounter of Minecraft 1.21.1.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
