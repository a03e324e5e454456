// Stand-in for Minecraft 1.7.10 / Forge: a world of cells that runs scheduled ticks, tile entities, neighbour notices and redstone power.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;

public class World implements IBlockAccess {
	/** The neighbour on each side: 0 below, 1 above, 2 north (z-1), 3 south, 4 west (x-1), 5 east. */
	private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

	public boolean field_72995_K; // isRemote
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
	/** The chunks by their x, z: each holds the tile entities of its cells. */
	private final Map<List<Integer>, Chunk> chunks = new LinkedHashMap<List<Integer>, Chunk>();
	/** Pending ticks: the cell and block, and the time they are due. */
	private final Map<List<Object>, Long> scheduled = new LinkedHashMap<List<Object>, Long>();
	private final Random rand = new Random();
	private long time;

	private static List<Integer> cell(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(cell(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(cell(x, y, z));
		return meta == null ? 0 : meta;
	}

	public Chunk func_72964_e(int x, int z) { // getChunkFromChunkCoords
		List<Integer> key = Arrays.asList(x, z);
		if (!chunks.containsKey(key))
			chunks.put(key, new Chunk(this, x, z));
		return chunks.get(key);
	}

	private Map<Object, Object> tileEntities(int x, int z) {
		return func_72964_e(x >> 4, z >> 4).field_150816_i;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return (TileEntity) tileEntities(x, z).get(cell(x, y, z));
	}

	public boolean func_147437_c(int x, int y, int z) { // isAirBlock
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public long func_82737_E() { // getTotalWorldTime
		return time;
	}

	/**
	 * The old block's breakBlock is never called, unlike Minecraft, which calls it on the server;
	 * its tile entity is simply dropped.
	 */
	public void func_147465_d(int x, int y, int z, Block block, int meta, int flags) { // setBlock
		List<Integer> cell = cell(x, y, z);
		tileEntities(x, z).remove(cell);
		blocks.put(cell, block);
		metas.put(cell, meta);
		if (block.hasTileEntity(meta)) {
			TileEntity te = block.createTileEntity(this, meta);
			te.field_145850_b = this;
			te.field_145851_c = x;
			te.field_145848_d = y;
			te.field_145849_e = z;
			tileEntities(x, z).put(cell, te);
		}
		if (!field_72995_K)
			block.func_149726_b(this, x, y, z);
		if ((flags & 1) != 0)
			func_147459_d(x, y, z, block);
	}

	public void func_147468_f(int x, int y, int z) { // setBlockToAir
		func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public void func_72921_c(int x, int y, int z, int meta, int flags) { // setBlockMetadataWithNotify
		metas.put(cell(x, y, z), meta);
		if ((flags & 1) != 0)
			func_147459_d(x, y, z, func_147439_a(x, y, z));
	}

	public void func_147459_d(int x, int y, int z, Block block) { // notifyBlocksOfNeighborChange
		for (int[] side : SIDES)
			func_147460_e(x + side[0], y + side[1], z + side[2], block);
	}

	public void func_147460_e(int x, int y, int z, Block block) { // notifyBlockOfNeighborChange
		func_147439_a(x, y, z).func_149695_a(this, x, y, z, block);
	}

	public void func_147464_a(int x, int y, int z, Block block, int delay) { // scheduleBlockUpdate
		List<Object> key = Arrays.<Object>asList(x, y, z, block);
		if (!scheduled.containsKey(key))
			scheduled.put(key, time + delay);
	}

	/** One tick: the due scheduled updates, then every tile entity. */
	public void func_72835_b() {
		time++;
		List<List<Object>> due = new ArrayList<List<Object>>();
		for (Map.Entry<List<Object>, Long> entry : scheduled.entrySet())
			if (entry.getValue() <= time)
				due.add(entry.getKey());
		for (List<Object> key : due) {
			scheduled.remove(key);
			int x = (Integer) key.get(0), y = (Integer) key.get(1), z = (Integer) key.get(2);
			if (func_147439_a(x, y, z) == key.get(3))
				((Block) key.get(3)).func_149674_a(this, x, y, z, rand);
		}
		for (Chunk chunk : new ArrayList<Chunk>(chunks.values()))
			for (Object te : new ArrayList<Object>(chunk.field_150816_i.values()))
				((TileEntity) te).func_145845_h();
	}

	/**
	 * Takes only each neighbour's weak power; Minecraft also counts the strong power reaching a
	 * neighbour that is a normal cube.
	 */
	public int func_94572_D(int x, int y, int z) { // getStrongestIndirectPower
		int power = 0;
		for (int i = 0; i < 6; i++) {
			int[] side = SIDES[i];
			power = Math.max(power, func_147439_a(x + side[0], y + side[1], z + side[2]).func_149709_b(this, x + side[0], y + side[1], z + side[2], i));
		}
		return power;
	}

	public boolean func_72864_z(int x, int y, int z) { // isBlockIndirectlyGettingPowered
		return func_94572_D(x, y, z) > 0;
	}

	/**
	 * Asks only whether the block is an opaque cube; Forge asks whether its top side is solid, so
	 * upside-down stairs count.
	 */
	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) { // doesBlockHaveSolidTopSurface
		return world.func_147439_a(x, y, z).func_149662_c();
	}
}
