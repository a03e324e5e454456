// Stand-in for Minecraft 1.7.10 / Forge: an entity's position, motion, rotation and fall distance.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public double field_70165_t, field_70163_u, field_70161_v; // position
	public double field_70159_w, field_70181_x, field_70179_y; // motion
	public float field_70177_z, field_70125_A; // yaw, pitch
	public float field_70143_R; // fallDistance
	public boolean isDead;

	public Entity(World world) {
	}

	public void func_70106_y() { // setDead
		isDead = true;
	}
}
