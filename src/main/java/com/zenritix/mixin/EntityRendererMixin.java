package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_1297;
import net.minecraft.class_897;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Name labels that FPS Boost hides. */
@Mixin(class_897.class)
public class EntityRendererMixin {
    @Inject(method = "method_3921", at = @At("HEAD"), cancellable = true)
    private void zenritix$hideLabel(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        if (ModuleManager.FPS_BOOST.hideLabel(entity)) {
            cir.setReturnValue(false);
        }
    }
}
