// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);
    private final class_3218 level;

    public class_3222(class_3218 level) { this.level = level; }

    public class_3218 method_51469() { return level; }

    /**
     * Empty here, unlike the game's ServerPlayer tick.
     */
    public void method_5773() {}
}
