package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** While Freecam is on, the mouse turns the camera instead of the player. */
@Mixin(class_1297.class)
public class EntityMixin {
    @Inject(method = "method_5872", at = @At("HEAD"), cancellable = true)
    private void zenritix$freecamLook(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        if (ModuleManager.FREECAM.isEnabled() && (Object) this == class_310.method_1551().field_1724) {
            ModuleManager.FREECAM.look(cursorDeltaX, cursorDeltaY);
            ci.cancel();
        }
    }
}
