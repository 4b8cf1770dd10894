// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_27852(class_2248 block) { return this.block == block; }
    /**
     * Only the one air block counts as air here, while the game also treats cave air and void air
     * as air.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }
    public float method_26214(class_1937 level, class_2338 pos) { return block.hardness; }
}
