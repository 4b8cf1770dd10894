// Stand-in for Minecraft's ServerPlayerGameMode: a survival player's block breaking.
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        field_14008 = player;
    }

    public boolean method_14266(class_2338 pos) {
        class_3218 level = field_14008.method_51469();
        if (level.method_8320(pos).method_26215())
            return false;
        // Removes any non-air block, bedrock included, without the game's game-mode and tool
        // checks or its break effects.
        level.method_8501(pos, class_2246.field_10124.method_9564());
        class_1799 tool = field_14008.method_6047();
        if (!tool.method_7960())
            tool.method_7974(tool.method_7919() + 1);
        return true;
    }
}
