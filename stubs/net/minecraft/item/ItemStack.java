// Stand-in for Minecraft 1.7.10 / Forge: a stack of one item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	public final Item item;

	public ItemStack(Block block) {
		item = Item.func_150898_a(block);
	}
}
