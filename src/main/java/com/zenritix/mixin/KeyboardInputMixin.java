package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_743;
import net.minecraft.class_744;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** While Freecam is on, the movement keys fly the camera and the body stands still. */
@Mixin(class_743.class)
public class KeyboardInputMixin {
    @Inject(method = "method_3129", at = @At("TAIL"))
    private void zenritix$freecam(CallbackInfo ci) {
        if (ModuleManager.FREECAM.isEnabled()) {
            class_744 input = (class_744) (Object) this;
            ModuleManager.FREECAM.feed(input.field_3905, input.field_3907, input.field_3904, input.field_3903);
            input.field_3905 = 0;
            input.field_3907 = 0;
            input.field_3904 = false;
            input.field_3903 = false;
        }
    }
}
