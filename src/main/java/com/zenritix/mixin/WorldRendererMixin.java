package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_761;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Rain and snow, hidden by FPS Boost. */
@Mixin(class_761.class)
public class WorldRendererMixin {
    @Inject(method = "method_22714", at = @At("HEAD"), cancellable = true)
    private void zenritix$hideWeather(CallbackInfo ci) {
        if (ModuleManager.FPS_BOOST.hideWeather()) {
            ci.cancel();
        }
    }
}
