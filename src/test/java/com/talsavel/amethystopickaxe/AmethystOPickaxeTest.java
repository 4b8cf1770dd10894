/*
 * Checks each behaviour the mod adds: its start-up log, its id namespace, the HUD durability line,
 * nine-block plane mining, held-item particles, the larger durability, and refusing mending when
 * enchanting and at the anvil. startGame starts the client singleton once for the whole class
 * while standard error goes into LOG, so the mod's entrypoints have run before any test. JUnit
 * makes a new instance for each test method, so each test gets its own level and player. fillCube
 * fills a 3×3×3 stone cube around the origin and gives the player a named pickaxe. Tests act
 * through the game's own calls and read the results from block states and from the lines the level
 * records in sent.
 */
package com.talsavel.amethystopickaxe;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Each job, with the mod loaded by the stand-in loader as the game starts. */
class AmethystOPickaxeTest {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static final class_2338 ORIGIN = new class_2338(0, 0, 0);
    /**
     * Index i runs x fastest, then y, then z, each from -1 to 1: i = 5 gives (1, 0, -1) and i = 13
     * gives the origin.
     */
    private static final List<class_2338> CUBE = IntStream.range(0, 27)
            .mapToObj(i -> new class_2338(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1)).toList();
    private final class_3218 level = new class_3218();
    private final class_3222 player = new class_3222(level);

    @BeforeAll
    static void startGame() {
        // Standard error is captured only while the game starts and is put back afterwards.
        // method_1551 builds the singleton client, whose constructor calls Loader.startGame; later
        // calls, as in the HUD test, return the same instance without starting again.
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        class_310.method_1551();
        System.setErr(err);
    }

    // Copied, as the game copies a stack into a slot.
    static class_1799 pickaxe(String name) {
        // A plain stack of this item reports 1561 as its maximum damage;
        // aCopiedAmethystPickaxeHasTenThousandDurability expects the copy of a stack named
        // Amethyst OPickaxe to report 10000 instead.
        class_1799 stack = new class_1799(new class_1792(1561));
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        return stack.method_7972();
    }

    @BeforeEach
    void fillCube() {
        // Each call resets all 27 blocks to stone, undoing the previous mine(), so the mining test
        // can call it again between cases.
        CUBE.forEach(pos -> level.method_8501(pos, class_2246.field_10340.method_9564()));
        player.mainHand = pickaxe("Amethyst OPickaxe");
        // Cleared so that sent() counts only what the following mining or ticking produces.
        level.sent.clear();
    }

    /**
     * Turns the player, breaks only the origin block through the game mode, then requires the air
     * blocks of the cube to be exactly those that plane accepts; yaw 0 and pitch 0 must clear the
     * nine blocks with z = 0.
     */
    private void mine(float yaw, float pitch, Predicate<class_2338> plane) {
        player.yRot = yaw;
        player.xRot = pitch;
        player.field_13974.method_14266(ORIGIN);
        // Comparing sets ignores order, but one extra or one missed block fails the test.
        assertEquals(CUBE.stream().filter(plane).collect(Collectors.toSet()),
                CUBE.stream().filter(pos -> level.method_8320(pos).method_26215()).collect(Collectors.toSet()));
    }

    /**
     * The level records sounds as "sound …" and particles as "<count> particles …", so the prefix
     * "3 particles" matches only bursts of three.
     */
    private long sent(String what) {
        return level.sent.stream().filter(line -> line.startsWith(what)).count();
    }

    @Test
    void mainEntrypointLogsThatTheModLoaded() {
        assertTrue(LOG.toString().contains("Amethyst OPickaxe loaded!"), LOG.toString());
    }

    @Test
    void idsAreInTheModNamespace() {
        assertEquals("amethystopickaxe:pickaxe", AmethystOPickaxe.id("pickaxe").toString());
    }

    @Test
    void hudShowsTheDurabilityOfAHeldAmethystPickaxeOnly() {
        class_746 localPlayer = new class_746();
        class_310.method_1551().field_1724 = localPlayer;
        localPlayer.mainHand = pickaxe("Amethyst OPickaxe");
        // Damage 1 against a maximum of 10000 gives the 9999 / 10000 in the expected line.
        localPlayer.mainHand.method_7974(1);
        class_332 graphics = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(graphics, null);
        localPlayer.mainHand = pickaxe("Diamond Pickaxe");
        HudRenderCallback.EVENT.invoker().onHudRender(graphics, null);
        // A single line: rendering with the Diamond Pickaxe held must draw nothing.
        assertEquals(List.of("Durability: 9999 / 10000 at 20,20 colour FF00FF with shadow"), graphics.drawn);
    }

    @Test
    void minesTheNineBlocksInThePlaneFacingThePlayerWithTheAmethystPickaxeOnly() {
        mine(0, 0, pos -> pos.method_10260() == 0); // facing south
        // The game mode adds one damage for the origin break, so a total of 1 after nine blocks
        // means the other eight leave the tool undamaged.
        assertEquals(1, player.method_6047().method_7919());
        // One sound and one burst of three particles for each broken block.
        assertEquals(9, sent("sound"));
        assertEquals(9, sent("3 particles"));
        fillCube();
        // Yaw 270 must select the x = 0 plane, and a 30-degree pitch must still count as facing
        // horizontally, while the -60 pitch below must count as looking up.
        mine(270, 30, pos -> pos.method_10263() == 0); // facing east
        fillCube();
        mine(180, -60, pos -> pos.method_10264() == 0); // looking up
        fillCube();
        player.mainHand = pickaxe("Diamond Pickaxe");
        // Without the name only the origin breaks, and no sound is recorded.
        mine(0, 0, ORIGIN::equals);
        assertEquals(0, sent("sound"));
    }

    @Test
    void leavesAirBedrockAndUnbreakableBlocks() {
        // Bedrock and a block of hardness -1 fill the two top corners of the z = 0 plane, and (1,
        // -1, 0) is made air beforehand.
        level.method_8501(new class_2338(1, 1, 0), class_2246.field_9987.method_9564());
        level.method_8501(new class_2338(-1, 1, 0), new class_2248(-1).method_9564());
        level.method_8501(new class_2338(1, -1, 0), class_2246.field_10124.method_9564());
        // the wall plane but its two top corners
        mine(0, 0, pos -> pos.method_10260() == 0 && (pos.method_10264() < 1 || pos.method_10263() == 0));
        // Nine plane blocks, less two unbreakable ones and one that is already air, leave six
        // broken blocks, hence six sounds.
        assertEquals(6, sent("sound"));
    }

    @Test
    void particlesAppearWhileHoldingTheAmethystPickaxeOnly() {
        // During the first 300 ticks the player holds the Amethyst OPickaxe and some single
        // particles must be recorded; during the last 300 ticks the player holds a Diamond Pickaxe
        // and nothing at all may be recorded.
        for (int tick = 0; tick < 600; tick++) {
            if (tick == 300) {
                assertTrue(sent("1 particles") > 0);
                level.sent.clear();
                player.mainHand = pickaxe("Diamond Pickaxe");
            }
            player.method_5773();
        }
        assertEquals(List.of(), level.sent);
    }

    @Test
    void aCopiedAmethystPickaxeHasTenThousandDurability() {
        assertEquals(10000, pickaxe("Amethyst OPickaxe").method_7936());
        assertEquals(1561, pickaxe("Diamond Pickaxe").method_7936());
    }

    @Test
    void enchantingRefusesMendingOnTheAmethystPickaxeOnly() {
        // Mending is applied first and efficiency 5 second; the map prints in insertion order, so
        // the Diamond Pickaxe shows mending before efficiency.
        assertEquals("{minecraft:efficiency=5}", enchant("Amethyst OPickaxe"));
        assertEquals("{minecraft:mending=1, minecraft:efficiency=5}", enchant("Diamond Pickaxe"));
    }

    private static String enchant(String name) {
        class_1799 stack = pickaxe(name);
        stack.method_7978(new class_6880<>(class_1893.field_9101), 1);
        stack.method_7978(new class_6880<>(class_1893.field_9131), 5);
        // String.valueOf gives "null" if the stack has no enchantments component.
        return String.valueOf(stack.method_58694(class_9334.field_49633));
    }

    @Test
    void theAnvilRefusesMendingOnTheAmethystPickaxeOnly() {
        // Mending is refused both from a book's stored enchantments and from an item's own
        // enchantments; efficiency from a book still goes through.
        assertTrue(combine("Amethyst OPickaxe", class_1893.field_9101, class_9334.field_49643).method_7960());
        assertTrue(combine("Amethyst OPickaxe", class_1893.field_9101, class_9334.field_49633).method_7960());
        assertEquals("{minecraft:efficiency=1}", String.valueOf(
                combine("Amethyst OPickaxe", class_1893.field_9131, class_9334.field_49643).method_58694(class_9334.field_49633)));
        assertEquals("{minecraft:mending=1}", String.valueOf(
                combine("Diamond Pickaxe", class_1893.field_9101, class_9334.field_49643).method_58694(class_9334.field_49633)));
    }

    private static class_1799 combine(String toolName, class_5321<class_1887> enchantment, class_9331<class_9304> component) {
        // The second input has maximum damage 0 and carries only the given component; the anvil
        // reads stored enchantments first and falls back to the item's own.
        class_1799 second = new class_1799(new class_1792(0));
        second.method_57379(component, new class_9304(Map.of(new class_6880<>(enchantment), 1)));
        class_1706 anvil = new class_1706();
        anvil.method_7611(0).method_7673(pickaxe(toolName));
        anvil.method_7611(1).method_7673(second);
        anvil.method_24928();
        return anvil.method_7611(2).method_7677();
    }
}
