// Stand-in for Minecraft's GuiGraphics: records the text it is asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Returns x here; the game returns the x after the text.
     */
    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("%s at %d,%d colour %06X%s", text, x, y, color, shadow ? " with shadow" : ""));
        return x;
    }
}
