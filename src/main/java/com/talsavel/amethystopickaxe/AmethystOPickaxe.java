/*
 * Mod entry point: onInitialize writes one log line when the mod loads, and id builds a class_2960
 * from MOD_ID and the given path through method_60655.
 */
package com.talsavel.amethystopickaxe;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmethystOPickaxe implements ModInitializer {
	public static final String MOD_ID = "amethystopickaxe";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Amethyst OPickaxe loaded!");
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
