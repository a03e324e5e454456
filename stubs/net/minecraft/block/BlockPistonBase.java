// Stand-in for Minecraft 1.7.10 / Forge: a piston block, sticky or not.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPistonBase extends Block {
	public final boolean isSticky;

	public BlockPistonBase(boolean sticky) {
		super(Material.field_151576_e);
		isSticky = sticky;
	}
}
