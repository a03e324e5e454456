// Stand-in for Minecraft 1.7.10 / Forge: a potion type and its id.
package net.minecraft.potion;

public class Potion {
	public static final Potion field_76430_j = new Potion(8); // jump

	public final int field_76415_H; // id

	public Potion(int id) {
		field_76415_H = id;
	}
}
