package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_757;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The floating totem and the hurt tilt, hidden by PvP Boost. */
@Mixin(class_757.class)
public class GameRendererMixin {
    @Inject(method = "method_3189", at = @At("HEAD"), cancellable = true)
    private void zenritix$hideTotem(CallbackInfo ci) {
        if (ModuleManager.PVP_BOOST.hideTotem()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_3198", at = @At("HEAD"), cancellable = true)
    private void zenritix$noHurtTilt(CallbackInfo ci) {
        if (ModuleManager.PVP_BOOST.noHurtTilt()) {
            ci.cancel();
        }
    }
}
