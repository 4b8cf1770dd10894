// Stand-in for Minecraft's client: starting it starts the game, and so the loader's entrypoints.
package net.minecraft;

import net.fabricmc.loader.Loader;

public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;

    private class_310() { Loader.startGame(); }

    /**
     * Creates the client on first call; the game's only returns the one made at launch.
     */
    public static class_310 method_1551() {
        if (instance == null)
            instance = new class_310();
        return instance;
    }
}
