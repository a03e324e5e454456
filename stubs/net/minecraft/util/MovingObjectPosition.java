// Stand-in for Minecraft 1.7.10 / Forge: where a ray hit a block, and on which side.
package net.minecraft.util;

public class MovingObjectPosition {
	public final int blockX, blockY, blockZ;
	public final int field_72310_e; // sideHit
	public final Vec3 field_72307_f; // hitVec

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
		blockX = x;
		blockY = y;
		blockZ = z;
		field_72310_e = side;
		field_72307_f = hitVec;
	}
}
