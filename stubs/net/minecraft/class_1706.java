// Stand-in for Minecraft's AnvilMenu: two input slots and a result slot.
package net.minecraft;

import java.util.List;

public class class_1706 {
    private final List<class_1735> slots = List.of(new class_1735(), new class_1735(), new class_1735());

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    // The first item, with the second's stored (a book's) or own enchantments written into its own.
    public void method_24928() {
        class_1799 first = method_7611(0).method_7677();
        class_1799 second = method_7611(1).method_7677();
        class_9304 stored = second.method_58694(class_9334.field_49643);
        if (stored == null) stored = second.method_58694(class_9334.field_49633);
        class_1799 result = class_1799.field_8037;
        if (!first.method_7960() && stored != null) {
            result = first.method_7972();
            class_9304 enchantments = new class_9304(result.method_58694(class_9334.field_49633));
            // Book levels overwrite, with no cost or compatibility check, unlike the game's anvil.
            enchantments.putAll(stored);
            result.method_57379(class_9334.field_49633, enchantments);
        }
        method_7611(2).method_7673(result);
    }
}
