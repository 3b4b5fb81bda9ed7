// Stand-in for the game's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;

public class SimpleCraftingRecipeSerializer<T> implements RecipeSerializer<T> {
    private final BiFunction<ResourceLocation, CraftingBookCategory, T> constructor;

    public SimpleCraftingRecipeSerializer(BiFunction<ResourceLocation, CraftingBookCategory, T> constructor) {
        this.constructor = constructor;
    }

    public T fromJson(ResourceLocation id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        // An unknown category throws here; the game falls back to misc.
        return constructor.apply(id, CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)));
    }
}
