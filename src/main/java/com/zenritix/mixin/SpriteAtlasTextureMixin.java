package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_1059;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Animated textures, frozen by FPS Boost. */
@Mixin(class_1059.class)
public class SpriteAtlasTextureMixin {
    @Inject(method = "method_4612", at = @At("HEAD"), cancellable = true)
    private void zenritix$freeze(CallbackInfo ci) {
        if (ModuleManager.FPS_BOOST.freezeTextures()) {
            ci.cancel();
        }
    }
}
