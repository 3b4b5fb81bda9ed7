/*
 * Registers one recipe serializer that builds MapColoringRecipe instances under the mod id, by
 * attaching a deferred register to the mod event bus when the mod class is constructed.
 */
package com.pelvolor.mapcoloring;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(MapColoringMod.MODID)
public class MapColoringMod
{
    public static final String MODID = "giacomos_map_coloring";
    public static final String VERSION = "1.0.3-1.19.4-45.0.39";

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS,MODID);
    /**
     * This single instance is shared: the MAP_COLORING supplier hands it out, and
     * MapColoringRecipe.m_7707_ returns it, so both refer to the same object.
     */
    public static final RecipeSerializer<MapColoringRecipe> SERIALIZER = new SimpleCraftingRecipeSerializer<>(MapColoringRecipe::new);
    public static final RegistryObject<RecipeSerializer<MapColoringRecipe>> MAP_COLORING = RECIPE_SERIALIZERS.register("crafting_special_giacomos_mapcoloring", () -> SERIALIZER);

    public MapColoringMod()
    {
        // Entries in a DeferredRegister are only registered once it is attached to the mod event
        // bus, so without this call MAP_COLORING would never be filled.
        RECIPE_SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
