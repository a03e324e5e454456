/*
 * Supplies the mod's creative tab, labelled BISTab, with the sticky slime piston as its icon; when
 * BIS.customCreativeTabEnabled is false the icon item is null instead.
 */
package alsavan;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BISCreativeTab extends CreativeTabs {
	public BISCreativeTab() {
		super("BISTab");
	}

	@Override
	public Item func_78016_d() { // getTabIconItem
		if (!BIS.customCreativeTabEnabled)
			return null;
		return Item.func_150898_a(BIS.stickySlimePiston); // Uses the sticky slime piston as the tab icon
	}

	@Override
	public ItemStack func_151244_d() {
		return new ItemStack(BIS.stickySlimePiston);
	}

}
