// Stand-in for Minecraft 1.7.10 / Forge: an item with its names and tab; blocks' items are kept here.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class Item {
	/** Filled by GameRegistry.registerBlock. */
	public static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	public String textureName, unlocalizedName;
	public CreativeTabs creativeTab;

	public static Item func_150898_a(Block block) { // getItemFromBlock
		return blockItems.get(block);
	}

	public Item func_111206_d(String name) { textureName = name; return this; }
	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public Item func_77637_a(CreativeTabs tab) { creativeTab = tab; return this; }
}
