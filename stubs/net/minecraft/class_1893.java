// Stand-in for Minecraft's Enchantments: the keys of the two that the mod and its start use.
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9101 = new class_5321<>(class_2960.method_60655("minecraft", "mending"));
    public static final class_5321<class_1887> field_9131 = new class_5321<>(class_2960.method_60655("minecraft", "efficiency"));
}
