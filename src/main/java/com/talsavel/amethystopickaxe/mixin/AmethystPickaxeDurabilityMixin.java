/*
 * Sets the field_50072 component to 10000 on class_1799 stacks whose field_49631 name contains
 * "Amethyst OPickaxe". The check runs only when the three-argument constructor returns, so it sees
 * only the components present at that moment.
 */
package com.talsavel.amethystopickaxe.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class AmethystPickaxeDurabilityMixin {

    private static final int AMETHYST_DURABILITY = 10000;

    /**
     * RETURN places the hook after the constructor body, once the components passed in are in
     * place and the name can be read.
     */
    @Inject(
            method = "<init>(Lnet/minecraft/class_1935;ILnet/minecraft/class_9335;)V",
            at = @At("RETURN")
    )
    private void amethyst$setDurability(CallbackInfo ci) {

        class_1799 stack = (class_1799) (Object) this;

        if (!isAmethystPickaxe(stack))
            return;

        setMaxDurability(stack);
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

    private static void setMaxDurability(class_1799 stack) {
        // Writes AMETHYST_DURABILITY through method_57379 and replaces any field_50072 value the
        // stack already had.
        stack.method_57379(class_9334.field_50072, AMETHYST_DURABILITY);
    }
}
