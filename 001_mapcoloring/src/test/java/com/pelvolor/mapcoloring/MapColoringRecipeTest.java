/*
 * Tests a recipe that turns one filled map plus one dye into a copy with a MapColor tag.
 * ModLoader.load builds the mod's recipes from its JSON data, and Launcher.craft runs each one
 * over a 3x3 grid and prints its id, serializer key and result; the last test calls assemble
 * directly. Expected values are strings, so they follow how CompoundTag and ItemStack print.
 */
package com.pelvolor.mapcoloring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class MapColoringRecipeTest
{
    /**
     * Each printed line starts with the recipe id, then the registry key of its serializer.
     */
    private static final String RECIPE = "giacomos_map_coloring:map_coloring giacomos_map_coloring:crafting_special_giacomos_mapcoloring ";

    private static String craft(boolean clientSide, String names) throws Exception
    {
        // Names fill slots from 0, with - as air. Lines from all recipe files are joined, so a
        // one-line match proves there is just one.
        return String.join("\n", Launcher.craft(new Level(clientSide), names.split(" ")));
    }

    @Test
    void mapAndDyeInAnySlotsGiveColouredCopy() throws Exception
    {
        assertEquals(RECIPE + "filled_map{display:{MapColor:-3618616}}", craft(false, "- white_dye - filled_map"));
        assertEquals(RECIPE + "filled_map{display:{MapColor:-13487566}}", craft(false, "filled_map - - - - - - - black_dye"));
    }

    @Test
    void otherGridsAndClientSideGiveNoMatch() throws Exception
    {
        for (String names : List.of("-", "filled_map", "red_dye", "filled_map filled_map red_dye", "filled_map red_dye blue_dye", "filled_map red_dye stick"))
        {
            assertEquals(RECIPE + "no match", craft(false, names), names);
        }
        assertEquals(RECIPE + "no match", craft(true, "filled_map red_dye"));
    }

    @Test
    void assembleKeepsOtherTagsAndInputAndThrowsWithoutBoth() throws Exception
    {
        CustomRecipe recipe = (CustomRecipe) ModLoader.load().values().iterator().next();
        CraftingContainer grid = ModLoader.grid("red_dye", "filled_map");
        ItemStack map = grid.m_8020_(1);
        CompoundTag display = new CompoundTag();
        display.m_128405_("Lore", 1);
        map.m_41784_().m_128365_("display", display);
        map.m_41784_().m_128405_("map", 7);
        assertEquals("filled_map{display:{Lore:1,MapColor:-3670016},map:7}", recipe.m_5874_(grid, new RegistryAccess()).toString());
        // The input map is unchanged, so assemble must work on a copy.
        assertEquals("filled_map{display:{Lore:1},map:7}", map.toString());
        // No match check runs first, so a grid without a map must throw.
        assertThrows(RuntimeException.class, () -> recipe.m_5874_(ModLoader.grid("red_dye"), new RegistryAccess()));
    }
}
