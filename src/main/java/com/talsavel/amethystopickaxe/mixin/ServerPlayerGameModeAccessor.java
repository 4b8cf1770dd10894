/*
 * Mixin generates amethyst$getPlayer to read class_3225's field_14008. MiningMixin casts the game
 * mode to this interface to fetch the class_3222.
 */
package com.talsavel.amethystopickaxe.mixin;

import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3225.class)
public interface ServerPlayerGameModeAccessor {

    @Accessor("field_14008")
    class_3222 amethyst$getPlayer();
}
