/*
 * Mixin generates amethyst$getLevel, which reads the field named "player" on class_1703 as a
 * class_1937.
 */
package com.talsavel.amethystopickaxe.mixin;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(targets = "net/minecraft/class_1703")
public interface AnvilMenuAccessor {

    @Accessor("player")
    class_1937 amethyst$getLevel();
}
