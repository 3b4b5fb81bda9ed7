/*
 * Defines a special crafting recipe that pairs one Items.f_42573_ stack with one dye and outputs a
 * copy of that stack carrying an RGB tint under display/MapColor. matches checks the grid,
 * assemble then finds the two items and writes the tint from VALUE_BY_COLOR, and the static block
 * fills that map with sixteen fixed colors. The Container-typed methods cast and forward to
 * matches and assemble, and m_7707_ links back to the serializer held in MapColoringMod.
 */
package com.pelvolor.mapcoloring;

import com.google.common.collect.Maps;

import java.awt.Color;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class MapColoringRecipe extends CustomRecipe {
    /**
     * Values are packed ARGB ints from Color.getRGB, so alpha is 255; for example, RED (200,0,0)
     * becomes 0xFFC80000.
     */
    public static final Map<DyeColor, Integer> VALUE_BY_COLOR = Maps.newEnumMap(DyeColor.class);

    public MapColoringRecipe(ResourceLocation pId) {
        super(pId);
    }

    public boolean matches(CraftingContainer pInv, Level pLevel) {
        // Whenever pLevel.m_5776_() is true the grid never matches.
        if (pLevel.m_5776_()) {
            return false;
        }

        // A second stack of either kind, or any other non-empty item, rejects at once. Position is
        // free: a map in slot 0 and a dye in slot 8 match.
        int map_count = 0;
        int dye_count = 0;
        for (int i = 0; i < pInv.m_6643_(); i++) {
            ItemStack itemstack = pInv.m_8020_(i);
            if (itemstack.m_41619_()) {
                continue;
            }

            if (itemstack.m_41720_() == Items.f_42573_) {
                if (++map_count > 1) {
                    return false;
                }
            } else if (itemstack.m_41720_() instanceof DyeItem) {
                if (++dye_count > 1) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return ( map_count == 1 && dye_count == 1);
    }

    /**
     * Expects a grid that passed matches. It keeps a copy of the Items.f_42573_ stack and the dye
     * item and stops once both are seen; if either is absent it throws instead of returning a
     * stack.
     */
    public ItemStack assemble(CraftingContainer pInv) {
        ItemStack ret = null;
        DyeItem dye = null;
        for(int i=0;i<pInv.m_6643_();++i) {
            ItemStack itemStack = pInv.m_8020_(i);
            if (itemStack == null) {
                continue;
            }

            if(itemStack.m_41720_() == Items.f_42573_) {
                // The tag is written on this copy only, so the stack in the grid is left as it
                // was.
                ret = itemStack.m_41777_();
                if (dye != null) {
                    break;
                }
            } else if(itemStack.m_41720_() instanceof DyeItem) {
                dye = (DyeItem)itemStack.m_41720_();
                if (ret != null) {
                    break;
                }
            }
        }

        if(ret != null && dye != null) {
            // The tint is stored in the copied map's display tag
            CompoundTag dst = ret.m_41784_();
            CompoundTag displayDST = dst.m_128469_("display");
            // When m_128456_() is true, displayDST is put under "display" on dst, so the write
            // below lands on the copied stack.
            if(displayDST.m_128456_()) {
                dst.m_128365_("display", displayDST);
            }
            // Looks up the DyeColor from dye.m_41089_(); for example, a blue dye stores the int
            // from Color(0,50,200).
            displayDST.m_128405_("MapColor", VALUE_BY_COLOR.get(dye.m_41089_()));
            return ret;
        }
        throw new RuntimeException("not matches");
    }

    /**
     * Any grid size is accepted because matches counts items rather than checking their positions.
     */
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    public RecipeSerializer<?> m_7707_() {
        return MapColoringMod.SERIALIZER;
    }

    // Container-typed entry points delegating to the crafting-grid variants
    public ItemStack m_5874_(Container pContainer) {
        // Passing a Container that is not a CraftingContainer makes this cast throw
        // ClassCastException.
        return assemble((CraftingContainer) pContainer);
    }

    public boolean m_5818_(Container pContainer, Level pLevel) {
        return matches((CraftingContainer) pContainer, pLevel);
    }

    static {
        // Filled once at class load, before any assemble call; WHITE is stored as 200,200,200
        // rather than full white.
        VALUE_BY_COLOR.put(DyeColor.WHITE, new Color(200, 200, 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.ORANGE, new Color(225, 112 , 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.MAGENTA, new Color(200, 0 , 225).getRGB());
        VALUE_BY_COLOR.put(DyeColor.LIGHT_BLUE, new Color(0, 150 , 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.YELLOW, new Color(225, 175, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.LIME, new Color(0, 175 , 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.PINK, new Color(215, 100, 175).getRGB());
        VALUE_BY_COLOR.put(DyeColor.GRAY, new Color(100, 100, 100).getRGB());
        VALUE_BY_COLOR.put(DyeColor.LIGHT_GRAY, new Color(150, 150, 150).getRGB());
        VALUE_BY_COLOR.put(DyeColor.CYAN, new Color(0, 100 , 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.PURPLE, new Color(150, 25 , 175).getRGB());
        VALUE_BY_COLOR.put(DyeColor.BLUE, new Color(0, 50 , 200).getRGB());
        VALUE_BY_COLOR.put(DyeColor.BROWN, new Color(150, 100, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.GREEN, new Color(0, 125 , 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.RED, new Color(200, 0, 0).getRGB());
        VALUE_BY_COLOR.put(DyeColor.BLACK, new Color(50, 50 , 50).getRGB());
    }
}
