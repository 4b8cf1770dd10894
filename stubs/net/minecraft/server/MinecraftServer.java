// Stand-in for Minecraft's MinecraftServer: method_3735 loads the world, which here is nothing.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {
    }
}
