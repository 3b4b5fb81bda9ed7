// Stand-in for the game's launcher: prints what each of the mod's recipes makes of the items named.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
    public static List<String> craft(Level level, String... names) throws Exception {
        CraftingContainer grid = ModLoader.grid(names);
        List<String> lines = new ArrayList<>();
        ModLoader.load().forEach((id, made) -> {
            CustomRecipe recipe = (CustomRecipe) made;
            // Assembling gets a new empty RegistryAccess, while the game's crafting menu passes
            // the level's registries.
            lines.add(id + " " + ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_7707_()) + " "
                    + (recipe.m_8004_(3, 3) && recipe.m_5818_(grid, level) ? recipe.m_5874_(grid, new RegistryAccess()) : "no match"));
        });
        return lines;
    }

    public static void main(String[] args) throws Exception {
        craft(new Level(false), args).forEach(System.out::println);
    }
}
