/*
 * Runs after class_1706.method_24928 finishes. It clears slot 2 when slot 0 holds a stack named
 * with "Amethyst OPickaxe" and slot 1's stack has an entry whose key matches
 * class_1893.field_9101. Any other combination leaves slot 2 as method_24928 set it, including an
 * empty slot 1 or a slot 1 with neither component.
 */
package com.talsavel.amethystopickaxe.mixin;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public class MendingAnvilMixin {

    @Inject(method = "method_24928", at = @At("TAIL"))
    private void amethyst$blockMending(CallbackInfo ci) {

        class_1706 anvil = (class_1706) (Object) this;

        class_1799 tool = anvil.method_7611(0).method_7677();
        class_1799 second = anvil.method_7611(1).method_7677();

        if (!isAmethystPickaxe(tool))
            return;

        if (second.method_7960())
            return;

        class_9304 stored =
                second.method_58694(class_9334.field_49643);

        // Reads field_49643 first and uses field_49633 only when field_49643 is absent, so a stack
        // holding both is judged by field_49643 alone.
        if (stored == null)
            stored = second.method_58694(class_9334.field_49633);

        if (stored == null)
            return;

        boolean hasMending = false;

        // Scans the method_57539 entries and stops at the first key for which method_40225 matches
        // field_9101. An empty entry set gives no match.
        for (var entry : stored.method_57539()) {

            if (
                    entry.getKey().method_40225(
                            class_1893.field_9101
                    )
            ) {
                hasMending = true;
                break;
            }
        }

        if (!hasMending)
            return;

        // Because the hook is at TAIL, this write replaces whatever method_24928 placed in slot 2.
        anvil.method_7611(2).method_7673(class_1799.field_8037);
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
