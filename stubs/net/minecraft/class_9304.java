// Stand-in for Minecraft's ItemEnchantments: enchantment holders and their levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A mutable map here, while the game's ItemEnchantments is immutable.
 */
public class class_9304 extends LinkedHashMap<class_6880<class_1887>, Integer> {
    public class_9304(Map<class_6880<class_1887>, Integer> levels) {
        if (levels != null)
            putAll(levels);
    }

    public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() {
        return entrySet();
    }
}
