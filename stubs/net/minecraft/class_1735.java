// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    private class_1799 item = class_1799.field_8037;

    public class_1799 method_7677() { return item; }
    /**
     * This only stores the stack; the game's Slot also marks its container as changed.
     */
    public void method_7673(class_1799 item) { this.item = item; }
}
