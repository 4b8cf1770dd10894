package com.talsavel.amethystopickaxe.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DurabilityHud {

    public static void register() {

        System.out.println("DURABILITY HUD REGISTERED");

        HudRenderCallback.EVENT.register((guiGraphics, deltaTracker) -> {

            class_310 minecraft = class_310.method_1551();

            guiGraphics.method_51433(
                    minecraft.field_1772,
                    "TEST HUD",
                    20,
                    20,
                    0xFF00FF,
                    true);
        });
    }
}
