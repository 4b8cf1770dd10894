/*
 * Extends class_3225.method_14266 into a 3x3 area when the player's stack from method_6047 carries
 * the "Amethyst OPickaxe" name. The HEAD hook breaks the eight neighbours of pos by calling
 * method_14266 again for each one. The RETURN hook plays particles and a sound at the centre once
 * the original call returns true. A thread-local flag marks the nested calls so that both hooks
 * ignore them. The tool's method_7919 value is passed back to method_7974 after each extra break
 * and again after the loop. The player comes from ServerPlayerGameModeAccessor.
 */
package com.talsavel.amethystopickaxe.mixin;

import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class MiningMixin {

    /**
     * True only while the HEAD hook's loop runs on this thread. The nested method_14266 calls made
     * from breakExtraBlock see it and return at once, so they don't spread into 3x3 areas of their
     * own and the RETURN hook doesn't add effects twice.
     */
    private static final ThreadLocal<Boolean> AMETHYST_MINING =
            ThreadLocal.withInitial(() -> false);

    private static final ThreadLocal<Integer> SECONDARY_DAMAGE =
            ThreadLocal.withInitial(() -> 0);

    /**
     * Shared by the particle roll, the sound choice and the pitch.
     */
    private static final Random RANDOM = new Random();

    @Inject(
            method = "method_14266",
            at = @At("HEAD")
    )
    private void amethyst$mine3x3(
            class_2338 pos,
            CallbackInfoReturnable<Boolean> cir
    ) {

        if (AMETHYST_MINING.get())
            return;

        class_3225 gameMode =
                (class_3225) (Object) this;

        class_3222 player =
                ((ServerPlayerGameModeAccessor) gameMode)
                        .amethyst$getPlayer();

        if (player == null)
            return;

        class_3218 world = player.method_51469();

        class_1799 tool = player.method_6047();

        if (!isAmethystPickaxe(tool))
            return;

        // Roughly one call in 35 also spawns the held particle. This happens before the
        // centre-block check, so it can fire even when no area break follows.
        if (RANDOM.nextInt(35) == 0) {
            playHeldAmethystParticle(player);
        }

        class_2680 centerState =
                world.method_8320(pos);

        // If the centre state counts as unbreakable, no neighbours are broken either; the original
        // method_14266 still runs afterwards.
        if (isUnbreakable(centerState, world, pos))
            return;

        class_2350 facing = player.method_5735();

        // A method_36455 value beyond 45 in either direction picks the plane with the middle
        // offset held at 0. Values from -45 to 45 inclusive fall through to the facing from
        // method_5735.
        boolean lookingDown =
                player.method_36455() > 45;

        boolean lookingUp =
                player.method_36455() < -45;

        // Read before any extra break so that the finally block can pass this value back.
        int damageBefore =
                tool.method_7919();

        SECONDARY_DAMAGE.set(0);

        // Set just before the try and cleared in finally. An exception from a neighbour break
        // therefore cannot leave the flag true, which would silence every later hook call on this
        // thread.
        AMETHYST_MINING.set(true);

        try {

            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {

                    // Skips the centre offset and leaves eight targets; the centre is handled by
                    // the original method_14266 after this hook returns.
                    if (x == 0 && y == 0)
                        continue;

                    class_2338 target;

                    // The zero marks the coordinate held fixed. For x=-1, y=1 the calls are
                    // method_10069(-1,0,1) when looking down or up, (-1,1,0) when the facing axis
                    // is field_11051, and (0,1,-1) otherwise.
                    if (lookingDown || lookingUp) {

                        target =
                                pos.method_10069(x, 0, y);

                    } else if (
                            facing.method_10166()
                                    == class_2350.class_2351.field_11051
                    ) {

                        target =
                                pos.method_10069(x, y, 0);

                    } else {

                        target =
                                pos.method_10069(0, y, x);
                    }

                    breakExtraBlock(
                            gameMode,
                            player,
                            world,
                            target
                    );
                }
            }

        } finally {

            // Cleared before the original body runs, so this outer call's RETURN hook still plays
            // the centre effects.
            AMETHYST_MINING.set(false);

            // Passes the pre-loop method_7919 value back to method_7974 unless the stack is now
            // empty. breakExtraBlock already does this for each block, and this repeats it once
            // for the whole loop.
            if (!tool.method_7960()) {
                tool.method_7974(
                        damageBefore
                );
            }

            SECONDARY_DAMAGE.set(0);
        }
    }

    @Inject(
            method = "method_14266",
            at = @At("RETURN")
    )
    private void amethyst$mainBlockEffects(
            class_2338 pos,
            CallbackInfoReturnable<Boolean> cir
    ) {

        if (AMETHYST_MINING.get())
            return;

        // Effects play only when the original call returned true. Nested calls have already been
        // filtered by the flag above, because breakExtraBlock plays their effects itself.
        if (!cir.getReturnValue())
            return;

        class_3225 gameMode =
                (class_3225) (Object) this;

        class_3222 player =
                ((ServerPlayerGameModeAccessor) gameMode)
                        .amethyst$getPlayer();

        if (player == null)
            return;

        class_1799 tool = player.method_6047();

        if (!isAmethystPickaxe(tool))
            return;

        class_3218 world =
                player.method_51469();

        playAmethystEffects(world, pos);
    }

    private static void breakExtraBlock(
            class_3225 gameMode,
            class_3222 player,
            class_3218 world,
            class_2338 pos
    ) {

        class_2680 state =
                world.method_8320(pos);

        // Targets for which method_26215 is true are skipped before any other check.
        if (state.method_26215())
            return;

        if (
                isUnbreakable(
                        state,
                        world,
                        pos
                )
        ) {
            return;
        }

        class_1799 tool =
                player.method_6047();

        // Each neighbour must also pass the held item's method_7885 test for that state and
        // position, so a block that fails it stays in place even inside the area.
        if (
                !tool.method_7909().method_7885(
                        tool,
                        state,
                        world,
                        pos,
                        player
                )
        ) {
            return;
        }

        int damageBefore =
                tool.method_7919();

        // Re-enters method_14266 while the flag is set, so both hooks of this nested call return
        // at once and only the original logic runs.
        boolean broken =
                gameMode.method_14266(pos);

        if (broken) {

            // The emptiness check skips a stack that the nested call left empty. Otherwise the
            // per-block method_7919 value is passed back to method_7974 before the effects play.
            if (!tool.method_7960()) {

                tool.method_7974(
                        damageBefore
                );
            }

            playAmethystEffects(
                    world,
                    pos
            );
        }
    }

    private static boolean isUnbreakable(
            class_2680 state,
            class_3218 world,
            class_2338 pos
    ) {

        // True for class_2246.field_9987 or for any state whose method_26214 value at pos is
        // negative; for example, -1.0F counts and 0.0F does not.
        return state.method_27852(class_2246.field_9987)
                || state.method_26214(world, pos) < 0.0F;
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

        return customName
                .getString()
                .contains("Amethyst OPickaxe");
    }

    /**
     * Uses the same call as HeldPickaxeParticleMixin: one field_11249 particle 1.25 above the
     * method_23318 value.
     */
    private static void playHeldAmethystParticle(
            class_3222 player
    ) {

        class_3218 world =
                player.method_51469();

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

    private static void playAmethystEffects(
            class_3218 world,
            class_2338 pos
    ) {

        // Centres the effect in the block; pos (3,70,-2) gives (3.5,70.5,-1.5).
        double centerX =
                pos.method_10263() + 0.5;

        double centerY =
                pos.method_10264() + 0.5;

        double centerZ =
                pos.method_10260() + 0.5;

        world.method_65096(
                class_2398.field_11249,

                centerX,
                centerY,
                centerZ,

                3,

                0.25,
                0.25,
                0.25,

                0.025
        );

        class_3414[] sounds = new class_3414[]{
                class_3417.field_26979,
                class_3417.field_26942,
                class_3417.field_26966,
                class_3417.field_26967
        };

        // Picks one of the four sounds uniformly, because nextInt(4) yields 0 to 3.
        class_3414 sound =
                sounds[
                        RANDOM.nextInt(
                                sounds.length
                        )
                ];

        float volume = 0.28f;

        // Pitch lies in [0.85, 1.15); for example, nextFloat 0.5 gives 0.85 + 0.15 = 1.0.
        float pitch =
                0.85f
                        + RANDOM.nextFloat()
                        * 0.30f;

        // Plays at pos in class_3419.field_15245 with a fixed volume of 0.28.
        world.method_8396(
                null,
                pos,
                sound,

                class_3419.field_15245,

                volume,
                pitch
        );
    }
}
