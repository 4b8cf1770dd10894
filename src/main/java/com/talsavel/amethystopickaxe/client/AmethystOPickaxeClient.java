/*
 * Client entry point: when the client initializes, it prints a console line and then registers the
 * DurabilityHud callback.
 */
package com.talsavel.amethystopickaxe.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AmethystOPickaxeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		System.out.println("AMETHYST CLIENT LOADED");

		DurabilityHud.register();
	}
}
