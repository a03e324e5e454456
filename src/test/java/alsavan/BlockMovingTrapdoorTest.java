/*
 * Tests the moving trapdoor. A torch beside it lifts it one cell into metadata 8, where a tile
 * entity keeps the cell it started from. Power beside the raised cell holds it up, and losing
 * power brings it back down unless a solid block fills the starting cell.
 */
package alsavan;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;

public class BlockMovingTrapdoorTest extends StartedMod {
	/** A trapdoor on waxed clay at y 1, raised by a torch beside it. */
	private void raise() {
		world.func_147465_d(0, 0, 0, BIS.waxedClay, 0, 3);
		world.func_147465_d(0, 1, 0, BIS.movingTrapdoor, 0, 3);
		world.func_147465_d(1, 1, 0, Blocks.field_150429_aA, 0, 3);
	}

	@Test
	public void risesWhilePoweredAndGoesBackDown() {
		raise();
		// It may be placed only on a top face (side 1), and the spot at y 3, over the raised
		// trapdoor, is refused.
		assertTrue(BIS.movingTrapdoor.func_149707_d(world, 0, 1, 0, 1));
		assertFalse(BIS.movingTrapdoor.func_149707_d(world, 0, 1, 0, 2));
		assertTrue(BIS.movingTrapdoor.func_149742_c(world, 0, 1, 0));
		assertFalse(BIS.movingTrapdoor.func_149742_c(world, 0, 3, 0));

		// Placing the torch has already moved it: y 1 is now air, and y 2 holds the raised
		// trapdoor with originalY 1.
		assertTrue(world.func_147437_c(0, 1, 0));
		assertSame(BIS.movingTrapdoor, world.func_147439_a(0, 2, 0));
		assertEquals(8, world.func_72805_g(0, 2, 0));
		assertEquals(1, ((TileEntityMovingTrapdoor) world.func_147438_o(0, 2, 0)).originalY);
		tick(6);
		assertSame(BIS.movingTrapdoor, world.func_147439_a(0, 2, 0));

		// Once the torch is removed, it is back at y 1 with metadata 0 within two ticks.
		world.func_147468_f(1, 1, 0);
		tick(2);
		assertTrue(world.func_147437_c(0, 2, 0));
		assertSame(BIS.movingTrapdoor, world.func_147439_a(0, 1, 0));
		assertEquals(0, world.func_72805_g(0, 1, 0));
	}

	@Test
	public void aTorchInTheLayerAboveKeepsItUp() {
		world.func_147465_d(0, 0, 0, BIS.waxedClay, 0, 3);
		world.func_147465_d(0, 1, 0, BIS.movingTrapdoor, 0, 3);
		world.func_147465_d(1, 2, 0, Blocks.field_150429_aA, 0, 3);
		// func_147460_e sends the neighbour change that placing with notification would send; this
		// torch stands beside the cell that the trapdoor rises into.
		world.func_147460_e(0, 1, 0, Blocks.field_150429_aA);
		tick(6);
		assertEquals(8, world.func_72805_g(0, 2, 0));
	}

	@Test
	public void staysUpOverASolidBlockButClearsALiquid() {
		raise();
		world.func_147465_d(0, 1, 0, BIS.waxedClay, 0, 3);
		world.func_147468_f(1, 1, 0);
		tick(6);
		assertEquals(8, world.func_72805_g(0, 2, 0));

		// An anonymous material whose func_76224_d returns true makes this block count as liquid,
		// which the descending trapdoor replaces.
		Block water = new Block(new Material(false) {
			@Override
			public boolean func_76224_d() {
				return true;
			}
		});
		world.func_147465_d(0, 1, 0, water, 0, 3);
		tick(2);
		assertSame(BIS.movingTrapdoor, world.func_147439_a(0, 1, 0));
	}

	@Test
	public void tileEntityKeepsTheStartingCell() {
		TileEntityMovingTrapdoor saved = new TileEntityMovingTrapdoor(), loaded = new TileEntityMovingTrapdoor();
		saved.setOriginalPosition(4, 5, 6);
		NBTTagCompound tag = new NBTTagCompound();
		saved.func_145841_b(tag);
		loaded.func_145839_a(tag);
		assertArrayEquals(new int[] {4, 5, 6}, new int[] {loaded.originalX, loaded.originalY, loaded.originalZ});
	}
}
