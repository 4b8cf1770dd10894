/*
 * Draws a durability line on the HUD while the stack from method_6047 carries a field_49631 name
 * containing "Amethyst OPickaxe". register adds one HudRenderCallback lambda. On each render the
 * lambda fetches the class_310 instance, stops when there is no player, runs the name test in
 * isAmethystPickaxe, and then draws the text.
 */
package com.talsavel.amethystopickaxe.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class DurabilityHud {

    public static void register() {

        System.out.println("DURABILITY HUD REGISTERED");

        // Call this once; each call adds another listener, and every listener draws the text
        // again.
        HudRenderCallback.EVENT.register((guiGraphics, deltaTracker) -> {

            class_310 minecraft = class_310.method_1551();

            class_746 player = minecraft.field_1724;

            if (player == null)
                return;

            class_1799 stack = player.method_6047();

            if (!isAmethystPickaxe(stack))
                return;

            // The remaining value is method_7936 minus method_7919. For example, 10000 and 250
            // give "Durability: 9750 / 10000", drawn at 20, 20.
            guiGraphics.method_51433(
                    minecraft.field_1772,
                    "Durability: "
                            + (stack.method_7936() - stack.method_7919())
                            + " / "
                            + stack.method_7936(),
                    20,
                    20,
                    0xFF00FF,
                    true);
        });
    }

    /**
     * Returns false for an empty stack or a missing name. The test is a case-sensitive substring
     * match, so "My Amethyst OPickaxe II" also passes.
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
