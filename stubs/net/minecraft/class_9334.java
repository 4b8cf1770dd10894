// Stand-in for Minecraft's DataComponents: the few that the mod reads and writes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>(); // custom name
    public static final class_9331<class_9304> field_49633 = new class_9331<>(); // enchantments
    public static final class_9331<class_9304> field_49643 = new class_9331<>(); // stored enchantments
    public static final class_9331<Integer> field_50072 = new class_9331<>(); // max damage
}
