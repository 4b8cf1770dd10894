// Stand-in for Minecraft's ServerLevel.
package net.minecraft;

public class class_3218 extends class_1937 {
    public void method_65096(String particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        // This only records a line and drops the spread and speed; the game sends the particles to
        // nearby players.
        sent.add(String.format("%d particles %s at %.2f,%.2f,%.2f", count, particle, x, y, z));
    }
}
