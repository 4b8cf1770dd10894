/*
 * Cancels class_1799.method_7978 at its start when the stack carries the "Amethyst OPickaxe" name
 * and the holder passed in matches class_1893.field_9101. In that case none of the method's body
 * runs. Other holders and other stacks pass through unchanged, and the level argument is never
 * read.
 */
package com.talsavel.amethystopickaxe.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class MendingItemStackMixin {

    @Inject(
            method = "method_7978",
            at = @At("HEAD"),
            cancellable = true
    )
    private void amethyst$blockMending(
            class_6880<class_1887> enchantment,
            int level,
            CallbackInfo ci
    ) {

        class_1799 stack = (class_1799) (Object) this;

        if (!isAmethystPickaxe(stack))
            return;

        // Cancelling at HEAD skips the original body entirely. The hook takes a plain
        // CallbackInfo, so the target returns void and no return value has to be supplied.
        if (
                enchantment.method_40225(
                        class_1893.field_9101
                )
        ) {
            ci.cancel();
        }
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
