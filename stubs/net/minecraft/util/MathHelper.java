// Stand-in for Minecraft 1.7.10 / Forge: number helpers.
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double value) { // floor_double
		return (int) Math.floor(value);
	}
}
