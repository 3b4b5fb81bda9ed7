/*
 * Defines a custom crafting recipe that accepts a grid holding exactly one Items.f_42573_ stack
 * and exactly one dye. Its result is a copy of that stack with the dye's ARGB value written as an
 * int under "MapColor" in its "display" compound. matches validates the grid, then assemble finds
 * the same two stacks and writes the tag. assemble throws if either stack is absent, so it depends
 * on matches having accepted the grid first. The static VALUE_BY_COLOR table supplies the value
 * for each DyeColor, and the recipe reports MapColoringMod.SERIALIZER as its serializer.
 */
package com.pelvolor.mapcoloring;

import com.google.common.collect.Maps;

import java.awt.Color;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class MapColoringRecipe extends CustomRecipe
{
    /**
     * Holds sixteen entries, one for each color put below. Color.getRGB sets the top byte to alpha
     * 0xFF, so each stored value is a negative int; RED (200, 0, 0) becomes 0xFFC80000.
     */
    public static final Map<DyeColor, Integer> VALUE_BY_COLOR = Maps.newEnumMap(DyeColor.class);

    static
    {
        VALUE_BY_COLOR.put(DyeColor.WHITE, new Color(200, 200, 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.ORANGE, new Color(225, 112, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.MAGENTA, new Color(200, 0, 225).getRGB());
        VALUE_BY_COLOR.put(DyeColor.LIGHT_BLUE, new Color(0, 150, 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.YELLOW, new Color(225, 175, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.LIME, new Color(0, 175, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.PINK, new Color(215, 100, 175).getRGB());
        VALUE_BY_COLOR.put(DyeColor.GRAY, new Color(100, 100, 100).getRGB());
        VALUE_BY_COLOR.put(DyeColor.LIGHT_GRAY, new Color(150, 150, 150).getRGB());
        VALUE_BY_COLOR.put(DyeColor.CYAN, new Color(0, 100, 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.PURPLE, new Color(150, 25, 175).getRGB());
        VALUE_BY_COLOR.put(DyeColor.BLUE, new Color(0, 50, 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.BROWN, new Color(150, 100, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.GREEN, new Color(0, 125, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.RED, new Color(200, 0, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.BLACK, new Color(50, 50, 50).getRGB());
    }

    public MapColoringRecipe(ResourceLocation id, CraftingBookCategory category)
    {
        super(id, category);
    }

    public boolean matches(CraftingContainer inv, Level level)
    {
        // Any level for which m_5776_() is true never matches, whatever the grid holds.
        if (level.m_5776_())
            return false;

        int mapCount = 0;
        int dyeCount = 0;

        // Every slot is scanned, and stacks for which m_41619_ is true are skipped. A stack that
        // is neither f_42573_ nor a DyeItem rejects at once, and a second map or a second dye
        // rejects as soon as it is seen.
        for(int index = 0; index < inv.m_6643_(); ++index)
        {
            ItemStack itemstack = inv.m_8020_(index);
            if (!itemstack.m_41619_())
            {
                if (itemstack.m_41720_() == Items.f_42573_)
                {
                    mapCount += 1;

                    if (mapCount > 1)
                    {
                        return false;
                    }
                }
                else if (itemstack.m_41720_() instanceof DyeItem)
                {
                    dyeCount += 1;

                    if (dyeCount > 1)
                    {
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
        }

        // An empty grid, a map alone or a dye alone leaves a count at zero and fails here; one map
        // plus one blue dye gives 1 and 1, so it returns true.
        return mapCount == 1 && dyeCount == 1;
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess registryAccess)
    {
        ItemStack ret = null;
        DyeItem dye = null;

        // This loop skips only null stacks and does not reject other items, so it relies on the
        // grid having matched. It keeps the first map and the first dye it sees and stops once
        // both are found, in either order.
        for (int i = 0; i < inv.m_6643_(); i++)
        {
            ItemStack itemStack = inv.m_8020_(i);
            if (itemStack == null)
            {
                continue;
            }

            if (itemStack.m_41720_() == Items.f_42573_)
            {
                ret = itemStack.m_41777_();

                if (dye != null)
                {
                    break;
                }
            }
            else if (itemStack.m_41720_() instanceof DyeItem)
            {
                dye = (DyeItem) itemStack.m_41720_();

                if (ret != null)
                {
                    break;
                }
            }
        }

        // Both must be present; otherwise the call throws, which can only happen when assemble
        // runs on a grid that matches would reject.
        if (ret != null && dye != null)
        {
            CompoundTag dst = ret.m_41784_();
            CompoundTag displayDST = dst.m_128469_("display");
            // The "display" compound is stored back into dst under the same key when m_128456_
            // holds, before MapColor is set on it.
            if (displayDST.m_128456_())
            {
                dst.m_128365_("display", displayDST);
            }

            // Example: a BLUE dye stores the value for (0, 50, 200) with full alpha, 0xFF0032C8.
            displayDST.m_128405_("MapColor", VALUE_BY_COLOR.get(dye.m_41089_()));
        }
        else
        {
            throw new RuntimeException("not matches");
        }

        return ret;
    }

    @Override
    public boolean m_8004_(int width, int height)
    {
        return true;
    }

    @Override
    public RecipeSerializer<?> m_7707_()
    {
        return MapColoringMod.SERIALIZER;
    }

    // Container-typed entry points delegating to the crafting-grid variants
    public ItemStack m_5874_(Container container, RegistryAccess access)
    {
        // The cast throws ClassCastException for any Container that is not a CraftingContainer;
        // m_5818_ below has the same precondition.
        return assemble((CraftingContainer) container, access);
    }

    public boolean m_5818_(Container container, Level level)
    {
        // Delegating keeps a single set of matching rules for both entry points.
        return matches((CraftingContainer) container, level);
    }
}
