// Stand-in for Minecraft's Player: position, rotation and the item in the main hand.
package net.minecraft;

public class class_1657 {
    public double x, y, z;
    public float yRot, xRot;
    public class_1799 mainHand = class_1799.field_8037;

    public class_1799 method_6047() { return mainHand; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yRot; }
    public float method_36455() { return xRot; }
    public class_2350 method_5735() { return class_2350.values()[Math.floorMod(Math.round(yRot / 90), 4)]; }
}
