package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Block entities that FPS Boost culls are not drawn. */
@Mixin(class_824.class)
public class BlockEntityRenderDispatcherMixin {
    @Inject(method = "method_3555", at = @At("HEAD"), cancellable = true)
    private void zenritix$cull(class_2586 blockEntity, float tickDelta, class_4587 matrices,
                               class_4597 vertexConsumers, CallbackInfo ci) {
        if (ModuleManager.FPS_BOOST.cullBlockEntity(blockEntity)) {
            ci.cancel();
        }
    }
}
