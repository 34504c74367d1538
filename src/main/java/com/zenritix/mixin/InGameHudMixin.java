package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_329;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The pumpkin blur, powder snow and portal overlays, hidden by PvP Boost. */
@Mixin(class_329.class)
public class InGameHudMixin {
    @Inject(method = "method_31977", at = @At("HEAD"), cancellable = true)
    private void zenritix$hidePumpkin(CallbackInfo ci) {
        if (ModuleManager.PVP_BOOST.hidePumpkin()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1746", at = @At("HEAD"), cancellable = true)
    private void zenritix$hidePortal(CallbackInfo ci) {
        if (ModuleManager.PVP_BOOST.hidePortal()) {
            ci.cancel();
        }
    }
}
