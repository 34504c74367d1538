package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;
import com.zenritix.module.impl.Fullbright;

import net.minecraft.class_310;
import net.minecraft.class_7172;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The gamma option answers Fullbright's value while Fullbright is on (the option itself refuses values above 1). */
@Mixin(class_7172.class)
public class SimpleOptionMixin {
    @Inject(method = "method_41753", at = @At("HEAD"), cancellable = true)
    private void zenritix$fullbright(CallbackInfoReturnable<Object> cir) {
        if (ModuleManager.FULLBRIGHT.isEnabled()
                && (Object) this == class_310.method_1551().field_1690.method_42473()) {
            cir.setReturnValue(Fullbright.GAMMA);
        }
    }
}
