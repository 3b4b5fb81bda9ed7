// Stand-in for the game's DyeItem.
package net.minecraft.world.item;

public class DyeItem extends Item {
    private final DyeColor color;

    public DyeItem(DyeColor color) {
        super(color + "_dye");
        this.color = color;
    }

    public DyeColor m_41089_() {
        return color;
    }
}
