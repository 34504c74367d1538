package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_4603;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Fire, underwater and in-wall overlays, hidden by PvP Boost. */
@Mixin(class_4603.class)
public class InGameOverlayRendererMixin {
    @Inject(method = {"method_23070", "method_23069", "method_23068"}, at = @At("HEAD"), cancellable = true)
    private static void zenritix$hideOverlays(CallbackInfo ci) {
        if (ModuleManager.PVP_BOOST.hideOverlays()) {
            ci.cancel();
        }
    }
}
