// Stand-in for Minecraft 1.7.10 / Forge: a point or vector.
package net.minecraft.util;

public class Vec3 {
	public final double xCoord, yCoord, zCoord;

	private Vec3(double x, double y, double z) {
		xCoord = x;
		yCoord = y;
		zCoord = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z) { // createVectorHelper
		return new Vec3(x, y, z);
	}
}
