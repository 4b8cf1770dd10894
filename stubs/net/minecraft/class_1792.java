// Stand-in for Minecraft's Item: its default components hold its maximum damage.
package net.minecraft;

public class class_1792 implements class_1935 {
    final class_9335 components = new class_9335();

    public class_1792(int maxDamage) {
        components.put(class_9334.field_50072, maxDamage);
    }

    public class_1792 method_8389() { return this; }

    // As in the game, a survival player may break any block with any item.
    public boolean method_7885(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        return true;
    }
}
