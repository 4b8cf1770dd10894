/*
 * Hooks the end of every class_3222.method_5773 call. When the stack from method_6047 carries the
 * "Amethyst OPickaxe" name, it now and then spawns one field_11249 particle through method_65096
 * on the class_3218 from method_51469.
 */
package com.talsavel.amethystopickaxe.mixin;

import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class AmethystParticleMixin {

    private static final Random RANDOM = new Random();

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void amethyst$heldParticles(CallbackInfo ci) {

        class_3222 player = (class_3222) (Object) this;
        class_1799 stack = player.method_6047();

        if (!isAmethystPickaxe(stack))
            return;

        // Continues only when nextInt(30) returns 0, so roughly one call in 30 gets past this
        // point; the name test above still runs on every call.
        if (RANDOM.nextInt(30) != 0)
            return;

        class_3218 world = player.method_51469();

        // Offsets the point 0.35 along the angle from method_36454. At 0 degrees x is unchanged
        // and z gains 0.35; at 90 degrees x loses 0.35 and z gains about 0. The y value is 1.15
        // above method_23318.
        double x = player.method_23317()
                - Math.sin(Math.toRadians(player.method_36454())) * 0.35;

        double y = player.method_23318()
                + 1.15;

        double z = player.method_23321()
                + Math.cos(Math.toRadians(player.method_36454())) * 0.35;

        world.method_65096(
                class_2398.field_11249,
                x,
                y,
                z,
                1,
                0.08,
                0.12,
                0.08,
                0.005);
    }

    /**
     * False for an empty stack or when field_49631 is absent; otherwise a case-sensitive substring
     * test on the name text.
     */
    private static boolean isAmethystPickaxe(class_1799 stack) {

        if (stack.method_7960())
            return false;

        class_2561 customName = stack.method_58694(class_9334.field_49631);

        if (customName == null)
            return false;

        return customName.getString().contains("Amethyst OPickaxe");
    }
}
