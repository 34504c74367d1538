package com.zenritix.mixin;

import com.zenritix.module.ModuleManager;
import com.zenritix.module.impl.Freecam;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** While Freecam is on, the camera stands where Freecam has flown it. */
@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow
    protected abstract void method_19327(double x, double y, double z);

    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    @Inject(method = "method_19321", at = @At("TAIL"))
    private void zenritix$freecam(class_1922 area, class_1297 focusedEntity, boolean thirdPerson,
                                  boolean inverseView, float tickDelta, CallbackInfo ci) {
        Freecam freecam = ModuleManager.FREECAM;
        if (freecam.isEnabled()) {
            method_19325(freecam.getYaw(), freecam.getPitch());
            method_19327(freecam.getX(tickDelta), freecam.getY(tickDelta), freecam.getZ(tickDelta));
        }
    }
}
