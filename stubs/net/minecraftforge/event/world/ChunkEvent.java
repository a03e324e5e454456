// Stand-in for Minecraft 1.7.10 / Forge: an event about a chunk, such as its loading.
package net.minecraftforge.event.world;

import net.minecraft.world.chunk.Chunk;

public class ChunkEvent extends WorldEvent {
	private final Chunk chunk;

	public ChunkEvent(Chunk chunk) {
		super(chunk.worldObj);
		this.chunk = chunk;
	}

	public Chunk getChunk() {
		return chunk;
	}

	public static class Load extends ChunkEvent {
		public Load(Chunk chunk) {
			super(chunk);
		}
	}
}
