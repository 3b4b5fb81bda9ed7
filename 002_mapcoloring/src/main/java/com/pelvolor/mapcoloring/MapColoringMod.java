/*
 * Registers one recipe serializer under MODID. A DeferredRegister holds the entry, SERIALIZER
 * builds MapColoringRecipe objects from their id, and the constructor attaches the register to the
 * mod event bus so the entry is registered while the mod loads.
 */
package com.pelvolor.mapcoloring;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(MapColoringMod.MODID)
public class MapColoringMod {
    public static final String MODID = "bertas_map_coloring";
    public static final String VERSION = "1.0.1-1.19.2";

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

    /**
     * One shared instance: the registry supplier returns this same object, and
     * MapColoringRecipe.m_7707_ returns it too.
     */
    public static final RecipeSerializer<MapColoringRecipe> SERIALIZER =
            new SimpleRecipeSerializer<MapColoringRecipe>(MapColoringRecipe::new);

    public static final RegistryObject<RecipeSerializer<MapColoringRecipe>> MAP_COLORING =
            RECIPE_SERIALIZERS.register("crafting_special_bertas_mapcoloring", () -> SERIALIZER);

    public MapColoringMod() {
        // This must run in the mod constructor; without it the deferred entry is never registered.
        RECIPE_SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
