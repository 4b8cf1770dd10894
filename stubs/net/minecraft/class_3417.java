// Stand-in for Minecraft's SoundEvents: the four amethyst sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_26979 = new class_3414("field_26979");
    public static final class_3414 field_26942 = new class_3414("field_26942");
    public static final class_3414 field_26966 = new class_3414("field_26966");
    public static final class_3414 field_26967 = new class_3414("field_26967");
}
