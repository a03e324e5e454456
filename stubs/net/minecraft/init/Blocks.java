// Stand-in for Minecraft 1.7.10 / Forge: the few vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a); // air
	/**
	 * Gives 15 weak and strong power on every side; Minecraft's torch gives strong power only to
	 * the block above.
	 */
	public static final Block field_150429_aA = new Block(Material.field_151576_e) { // redstone torch
		@Override
		public boolean func_149744_f() { return true; }
		@Override
		public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return 15; }
		@Override
		public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) { return 15; }
	};
	public static final Block field_150488_af = new Block(Material.field_151576_e) { // redstone wire
		@Override
		public boolean func_149744_f() { return true; }
		@Override
		public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return world.func_72805_g(x, y, z); }
	};
	public static final Block field_150413_aR = new Block(Material.field_151576_e); // unpowered repeater
	public static final Block field_150416_aS = new Block(Material.field_151576_e); // powered repeater
}
