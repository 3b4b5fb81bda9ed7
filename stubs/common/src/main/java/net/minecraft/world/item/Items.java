// Stand-in for the game's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item("air");
    public static final Item f_42573_ = new Item("filled_map");
}
