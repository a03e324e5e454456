// Stand-in for Minecraft 1.7.10 / Forge: a creative inventory tab with a label and an icon.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	public abstract Item func_78016_d();

	public ItemStack func_151244_d() {
		return null;
	}
}
