// Stand-in for Minecraft 1.7.10 / Forge: an event that happens in a world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

public class WorldEvent extends Event {
	public final World world;

	public WorldEvent(World world) {
		this.world = world;
	}
}
