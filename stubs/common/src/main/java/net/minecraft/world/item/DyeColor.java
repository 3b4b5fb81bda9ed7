// Stand-in for the game's DyeColor.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor {
    /**
     * No colour values, unlike the game's DyeColor.
     */
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
