// Stand-in for the loader's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.world.item.crafting.RecipeSerializer;

public class ForgeRegistries {
    /**
     * Starts empty, without the game's own serializers.
     */
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new IForgeRegistry<>();
}
