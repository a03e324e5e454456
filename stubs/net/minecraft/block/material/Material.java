// Stand-in for Minecraft 1.7.10 / Forge: what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(true); // air
	public static final Material field_151580_n = new Material(false); // cloth
	public static final Material field_151575_d = new Material(false); // wood
	public static final Material field_151576_e = new Material(false); // rock

	public final boolean replaceable;

	public Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean func_76224_d() { // isLiquid
		return false;
	}
}
