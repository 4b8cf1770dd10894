// Stand-in for Minecraft's PatchedDataComponentMap: a stack's own components, made from a prototype.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9335 extends HashMap<class_9331<?>, Object> {
    public class_9335() {}

    public class_9335(Map<class_9331<?>, Object> prototype) { super(prototype); }
}
