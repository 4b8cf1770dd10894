// Stand-in for Minecraft's ItemStack: an item, a count, its data components and its damage.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0, new class_9335());
    private final class_1792 item;
    private final int count;
    private final class_9335 components;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1, new class_9335(item.method_8389().components));
    }

    private class_1799(class_1935 item, int count, class_9335 components) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = components;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count, new class_9335(components));
        copy.damage = damage;
        return copy;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7919() { return damage; }
    /**
     * The value is stored as given, while the game's ItemStack clamps damage to between 0 and the
     * maximum.
     */
    public void method_7974(int damage) { this.damage = damage; }
    public int method_7936() { return (Integer) components.getOrDefault(class_9334.field_50072, 0); }
    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        class_9304 enchantments = new class_9304(method_58694(class_9334.field_49633));
        enchantments.put(enchantment, level);
        method_57379(class_9334.field_49633, enchantments);
    }
}
