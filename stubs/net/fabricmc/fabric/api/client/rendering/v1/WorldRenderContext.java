// Stand-in for WorldRenderContext of Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_9779;
import org.joml.Matrix4f;

public interface WorldRenderContext {
    class_4184 camera();

    Matrix4f projectionMatrix();

    Matrix4f positionMatrix();

    class_9779 tickCounter();
}
