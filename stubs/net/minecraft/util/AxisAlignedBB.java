// Stand-in for Minecraft 1.7.10 / Forge: a box, and where a segment first meets it.
package net.minecraft.util;

public class AxisAlignedBB {
	/** Lowest x, y, z, then highest x, y, z. */
	public final double[] bounds;

	private AxisAlignedBB(double... bounds) {
		this.bounds = bounds;
	}

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** calculateIntercept: the face the segment meets first, sides 0..5 as bottom, top, north, south, west, east. */
	public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end) {
		double[] from = {start.xCoord, start.yCoord, start.zCoord};
		double[] along = {end.xCoord - from[0], end.yCoord - from[1], end.zCoord - from[2]};
		int[] sides = {4, 0, 2, 5, 1, 3}; // the faces in the order of bounds
		double best = 2;
		int side = -1;
		for (int face = 0; face < 6; face++) {
			int axis = face % 3;
			double t = (bounds[face] - from[axis]) / along[axis];
			if (!(t >= 0 && t <= 1 && t < best))
				continue;
			boolean onFace = true;
			for (int other = 0; other < 3; other++) {
				double p = from[other] + t * along[other];
				if (other != axis && (p < bounds[other] || p > bounds[other + 3]))
					onFace = false;
			}
			if (onFace) {
				best = t;
				side = sides[face];
			}
		}
		if (side < 0)
			return null;
		return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(from[0] + best * along[0], from[1] + best * along[1], from[2] + best * along[2]));
	}
}
