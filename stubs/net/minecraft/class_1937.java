// Stand-in for Minecraft's Level: block states by position, and a record of what it was asked to send.
package net.minecraft;

import java.util.*;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<String> sent = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always true here, unlike the game's false when nothing changed.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        sent.add("sound " + sound.id() + " at " + pos);
    }
}
