// Stand-in for Minecraft's ParticleTypes: the one the mod sends.
package net.minecraft;

public class class_2398 {
    public static final String field_11249 = "field_11249";
}
