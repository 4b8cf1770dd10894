/*
 * At the end of each class_3222.method_5773 call, a counter and a random roll decide whether to
 * try a particle. The particle appears only when the stack from method_6047 carries the "Amethyst
 * OPickaxe" name. It is one field_11249 particle 1.25 above method_23318, at the method_23317 and
 * method_23321 values.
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
public class HeldPickaxeParticleMixin {

    private static final Random RANDOM = new Random();

    /**
     * Counts calls since the last attempt. Mixin fields live on each class_3222 instance, so every
     * player keeps a separate count.
     */
    private int amethyst$particleTimer = 0;

    @Inject(
            method = "method_5773",
            at = @At("TAIL")
    )
    private void amethyst$heldParticle(CallbackInfo ci) {

        class_3222 player = (class_3222) (Object) this;

        amethyst$particleTimer++;

        // The counter climbs from 1 to 8 and resets when it reaches 8, so only every eighth call
        // goes further, whether or not the pickaxe is held.
        if (amethyst$particleTimer < 8)
            return;

        amethyst$particleTimer = 0;

        // A 1-in-3 roll after the eighth call means one particle per 24 calls on average while the
        // pickaxe is held.
        if (RANDOM.nextInt(3) != 0)
            return;

        class_1799 mainHand = player.method_6047();

        if (!isAmethystPickaxe(mainHand))
            return;

        class_3218 world = player.method_51469();

        // These are the same arguments as MiningMixin.playHeldAmethystParticle, so both sources
        // produce identical particles.
        world.method_65096(
                class_2398.field_11249,

                player.method_23317(),
                player.method_23318() + 1.25,
                player.method_23321(),

                1,

                0.15,
                0.2,
                0.15,

                0.01
        );
    }

    private static boolean isAmethystPickaxe(class_1799 stack) {

        if (stack.method_7960())
            return false;

        class_2561 customName =
                stack.method_58694(
                        class_9334.field_49631
                );

        if (customName == null)
            return false;

        return customName.getString().contains("Amethyst OPickaxe");
    }
}
