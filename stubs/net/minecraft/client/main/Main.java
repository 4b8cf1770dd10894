// Stand-in for the game's launch: starts the game with the mod, plays a few moves with an Amethyst OPickaxe
// in a small level, and prints what came back.
package net.minecraft.client.main;

import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    /**
     * The arguments are ignored here, while the game's Main reads its launch options from them.
     */
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        new MinecraftServer().method_3735();

        // A stone wall at z = 3 with one bedrock block in it, and a stone floor at y = -1.
        class_3218 level = new class_3218();
        for (int a = -2; a <= 2; a++) {
            for (int b = -2; b <= 2; b++) {
                level.method_8501(new class_2338(a, b + 2, 3), class_2246.field_10340.method_9564());
                level.method_8501(new class_2338(a, -1, b), class_2246.field_10340.method_9564());
            }
        }
        level.method_8501(new class_2338(1, 2, 3), class_2246.field_9987.method_9564());

        class_1799 named = new class_1799(new class_1792(1561));
        named.method_57379(class_9334.field_49631, class_2561.method_43470("Amethyst OPickaxe"));
        class_3222 player = new class_3222(level);
        player.mainHand = named.method_7972(); // as the game copies a stack into a slot
        for (int tick = 0; tick < 200; tick++)
            player.method_5773();
        player.field_13974.method_14266(new class_2338(0, 2, 3));
        player.xRot = 90; // looking down
        player.field_13974.method_14266(new class_2338(0, -1, 0));
        System.out.println("sent in 200 ticks, then mining the wall and the floor: " + level.sent);
        System.out.println("damage " + player.mainHand.method_7919() + " of " + player.mainHand.method_7936()
                + "; the wall from the top, then the floor:");
        for (int row = 0; row < 10; row++) {
            StringBuilder line = new StringBuilder("  ");
            for (int x = -2; x <= 2; x++) {
                class_2680 state = level.method_8320(new class_2338(x, row < 5 ? 4 - row : -1, row < 5 ? 3 : row - 7));
                line.append(state.method_26215() ? '.' : state.method_27852(class_2246.field_9987) ? 'B' : '#');
            }
            System.out.println(line);
        }

        client.field_1724 = new class_746();
        client.field_1724.mainHand = player.mainHand;
        class_332 graphics = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(graphics, null);
        System.out.println("HUD: " + graphics.drawn);

        for (class_5321<class_1887> key : new class_5321[] {class_1893.field_9101, class_1893.field_9131}) {
            player.mainHand.method_7978(new class_6880<>(key), 1);
            class_1799 book = new class_1799(new class_1792(0));
            book.method_57379(class_9334.field_49643, new class_9304(Map.of(new class_6880<>(key), 1)));
            class_1706 anvil = new class_1706();
            anvil.method_7611(0).method_7673(named);
            anvil.method_7611(1).method_7673(book);
            anvil.method_24928();
            class_1799 result = anvil.method_7611(2).method_7677();
            System.out.println("enchanted with " + key + ": " + player.mainHand.method_58694(class_9334.field_49633)
                    + "; anvil with its book: " + (result.method_7960() ? "no result" : result.method_58694(class_9334.field_49633)));
        }
    }
}
