// Stand-in for Minecraft's DataComponentType.
package net.minecraft;

public class class_9331<T> {
}
