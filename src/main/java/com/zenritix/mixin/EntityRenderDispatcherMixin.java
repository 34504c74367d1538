package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_1297;
import net.minecraft.class_4604;
import net.minecraft.class_898;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Entities that FPS Boost culls are not drawn. */
@Mixin(class_898.class)
public class EntityRenderDispatcherMixin {
    @Inject(method = "method_3950", at = @At("HEAD"), cancellable = true)
    private void zenritix$cull(class_1297 entity, class_4604 frustum, double x, double y, double z,
                               CallbackInfoReturnable<Boolean> cir) {
        if (ModuleManager.FPS_BOOST.cullEntity(entity, x, y, z)) {
            cir.setReturnValue(false);
        }
    }
}
