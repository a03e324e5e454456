// Stand-in for Minecraft 1.7.10 / Forge: a block type with the settings and neutral defaults the mod uses.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	/** Block numbers: a block's id is its index here plus one, so air, never listed, is 0. */
	private static final List<Block> registry = new ArrayList<Block>();
	public static final SoundType field_149769_e = new SoundType("stone", 1F, 1F);
	public static final SoundType field_149766_f = new SoundType("wood", 1F, 1F);
	public static final SoundType field_149779_h = new SoundType("grass", 1F, 1F);

	protected final Material material;
	public String unlocalizedName, textureName, harvestTool;
	public float hardness, resistance, lightLevel;
	public int lightOpacity, harvestLevel;
	public SoundType stepSound = field_149769_e;
	public boolean tickRandomly;
	public CreativeTabs creativeTab;

	public Block(Material material) {
		this.material = material;
		// Here every non-air block gets a number when it is constructed; in Minecraft the
		// constructor numbers nothing, and registration assigns the id.
		if (material != Material.field_151579_a)
			registry.add(this);
	}

	public static int func_149682_b(Block block) {
		return registry.indexOf(block) + 1;
	}

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public Block func_149658_d(String name) { textureName = name; return this; }
	public Block func_149711_c(float value) { hardness = value; return this; }
	public Block func_149752_b(float value) { resistance = value; return this; }
	public Block func_149713_g(int value) { lightOpacity = value; return this; }
	public Block func_149715_a(float value) { lightLevel = value; return this; }
	public Block func_149672_a(SoundType sound) { stepSound = sound; return this; }
	public Block func_149675_a(boolean value) { tickRandomly = value; return this; }
	public Block func_149647_a(CreativeTabs tab) { creativeTab = tab; return this; }
	public void setHarvestLevel(String tool, int level) { harvestTool = tool; harvestLevel = level; }

	public Material func_149688_o() { return material; }
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) { return material.replaceable; }
	public boolean hasTileEntity(int meta) { return false; }
	public TileEntity createTileEntity(World world, int meta) { return null; }

	public boolean func_149662_c() { return material != Material.field_151579_a; }
	public boolean func_149686_d() { return true; }
	public boolean func_149721_r() { return true; }
	public boolean func_149744_f() { return false; }
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) { return false; }
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return 0; }
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) { return 0; }
	public int func_149656_h() { return 0; }
	/**
	 * Both placement checks are always true here; Minecraft checks that the block already in the
	 * spot is replaceable.
	 */
	public boolean func_149707_d(World world, int x, int y, int z, int side) { return true; }
	public boolean func_149742_c(World world, int x, int y, int z) { return true; }
	public void func_149726_b(World world, int x, int y, int z) {}
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {}
	public void func_149674_a(World world, int x, int y, int z, Random rand) {}
	public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventParam) { return false; }
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
	public void func_149651_a(IIconRegister register) {}
	public IIcon func_149691_a(int side, int meta) { return null; }

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	/**
	 * This is always null here, so a block that doesn't override it is never hit by a ray;
	 * Minecraft traces the ray against the block's bounds.
	 */
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) { return null; }

	public static class SoundType {
		public final String name;
		public final float volume, pitch;

		public SoundType(String name, float volume, float pitch) {
			this.name = name;
			this.volume = volume;
			this.pitch = pitch;
		}

		public String func_150495_a() { return "dig." + name; }
		public String func_150498_e() { return "step." + name; }
		public String func_150496_b() { return func_150495_a(); }
	}
}
