// Stand-in for Minecraft 1.7.10 / Forge: a chunk's position and the tile entities it holds.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class Chunk {
	public final World worldObj;
	public final int field_76635_g, field_76647_h; // xPosition, zPosition
	public final Map<Object, Object> field_150816_i = new HashMap<Object, Object>(); // chunkTileEntityMap

	public Chunk(World world, int x, int z) {
		worldObj = world;
		field_76635_g = x;
		field_76647_h = z;
	}
}
