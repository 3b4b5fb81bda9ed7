// Stand-in for the loader's and the game's loading of the mod, its recipe data and a crafting grid.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static Map<ResourceLocation, Object> load() throws Exception {
        Class<?> modClass = Class.forName("com.pelvolor.mapcoloring.MapColoringMod");
        String modid = modClass.getAnnotation(Mod.class).value();
        try (InputStream toml = modClass.getResourceAsStream("/META-INF/mods.toml")) {
            if (toml == null || !new String(toml.readAllBytes()).replace(" ", "").contains("modId=\"" + modid + "\"")) {
                throw new IllegalStateException("META-INF/mods.toml does not declare mod " + modid);
            }
        }
        IEventBus bus = new IEventBus();
        FMLJavaModLoadingContext.set(bus);
        modClass.getConstructor().newInstance();
        // One event runs every deferred entry; Forge fires one per registry.
        bus.post(new RegisterEvent());

        Map<ResourceLocation, Object> recipes = new LinkedHashMap<>();
        try (Stream<Path> files = Files.list(Path.of(modClass.getResource("/data/" + modid + "/recipes").toURI()))) {
            // Only top-level files are read; the game also reads subfolders.
            for (Path file : files.sorted().toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                ResourceLocation id = new ResourceLocation(modid, file.getFileName().toString().replace(".json", ""));
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                recipes.put(id, ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).fromJson(id, json));
            }
        }
        return recipes;
    }

    public static CraftingContainer grid(String... names) {
        CraftingContainer grid = new CraftingContainer(3, 3);
        for (int slot = 0; slot < names.length; slot++) {
            grid.setItem(slot, new ItemStack(item(names[slot])));
        }
        return grid;
    }

    private static Item item(String name) {
        for (DyeColor color : DyeColor.values()) {
            if (name.equals(color + "_dye")) {
                // Each call makes a new dye item, unlike the game's single registered instances.
                return new DyeItem(color);
            }
        }
        return name.equals("-") ? Items.AIR : name.equals("filled_map") ? Items.f_42573_ : new Item(name);
    }
}
