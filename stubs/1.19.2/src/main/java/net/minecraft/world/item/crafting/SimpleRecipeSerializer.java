// Stand-in for the game's SimpleRecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class SimpleRecipeSerializer<T> implements RecipeSerializer<T> {
    private final Function<ResourceLocation, T> constructor;

    public SimpleRecipeSerializer(Function<ResourceLocation, T> constructor) {
        this.constructor = constructor;
    }

    public T fromJson(ResourceLocation id, JsonObject json) {
        return constructor.apply(id);
    }
}
