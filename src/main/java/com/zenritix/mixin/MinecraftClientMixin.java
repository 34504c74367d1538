package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Attacks and item use, refused while Freecam blocks interaction. */
@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Inject(method = "method_1536", at = @At("HEAD"), cancellable = true)
    private void zenritix$doAttack(CallbackInfoReturnable<Boolean> cir) {
        if (ModuleManager.FREECAM.blocksInteraction()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_1583", at = @At("HEAD"), cancellable = true)
    private void zenritix$doItemUse(CallbackInfo ci) {
        if (ModuleManager.FREECAM.blocksInteraction()) {
            ci.cancel();
        }
    }
}
