/*
 * Tests the observer. Its metadata keeps the facing in the low three bits and the output in bit 8,
 * and its tile entity keeps the watched cell in backX, backY and backZ along with what it last saw
 * there. A change in that cell gives a one-tick pulse to the cell on the opposite side three ticks
 * later. The helpers place a north-facing observer, count rising pulses and read a neighbour's
 * power through a block that stores it as metadata.
 */
package alsavan;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

public class BlockObserverTest extends StartedMod {
	/** An observer at 0,1,0 facing north (2): it watches 0,1,-1 and powers 0,1,1; its added pulse is over. */
	private TileEntityObserver observer() {
		world.func_147465_d(0, 1, 0, BIS.observer, 2, 3);
		tick(3);
		return (TileEntityObserver) world.func_147438_o(0, 1, 0);
	}

	/** Like redstone wire, it takes in its metadata the power it reads when a neighbour changes. */
	private static final Block lamp = new Block(Material.field_151576_e) {
		@Override
		public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
			world.func_72921_c(x, y, z, world.func_94572_D(x, y, z), 2);
		}
	};

	/** How many pulses the observer at x, y, z starts within the given ticks. */
	private int pulses(int x, int y, int z, int ticks) {
		int pulses = 0;
		for (int i = 0; i < ticks; i++) {
			// A pulse counts when bit 8 is off before a tick and on after it, so a pulse held over
			// several ticks counts once.
			boolean wasOn = (world.func_72805_g(x, y, z) & 8) != 0;
			tick(1);
			if (!wasOn && (world.func_72805_g(x, y, z) & 8) != 0)
				pulses++;
		}
		return pulses;
	}

	@Test
	public void placementFacesFromPitchOrYawAndWatchesThatNeighbour() {
		EntityPlayer player = new EntityPlayer(world);
		world.func_147465_d(0, 2, 0, lamp, 0, 3);
		world.func_147465_d(0, 1, 0, BIS.observer, 0, 3);
		// Placed with facing 0, the observer's added pulse already powers the lamp above to 15;
		// yaw 90 turns it to facing 4, which watches x - 1, and the lamp drops to 0.
		assertEquals(15, world.func_72805_g(0, 2, 0));
		player.field_70177_z = 90;
		BIS.observer.func_149689_a(world, 0, 1, 0, player, null);
		TileEntityObserver te = (TileEntityObserver) world.func_147438_o(0, 1, 0);
		assertEquals(4, world.func_72805_g(0, 1, 0));
		assertEquals(0, world.func_72805_g(0, 2, 0));
		assertEquals(4, te.facing);
		assertEquals(-1, te.backX);
		player.field_70125_A = 70;
		BIS.observer.func_149689_a(world, 0, 1, 0, player, null);
		assertEquals(0, te.facing);
		assertEquals(0, te.backY);

		world.func_147465_d(5, 5, 5, BIS.observer, 0, 3);
		tick(3);
		assertEquals(4, ((TileEntityObserver) world.func_147438_o(5, 5, 5)).backY);
		// Facing 0 watches y 4, so a block above gives no pulse and a block below gives one.
		world.func_147465_d(5, 6, 5, BIS.waxedClay, 0, 3);
		assertEquals(0, pulses(5, 5, 5, 4));
		world.func_147465_d(5, 4, 5, BIS.waxedClay, 0, 3);
		assertEquals(1, pulses(5, 5, 5, 4));
	}

	@Test
	public void powerChangeAtTheBackPulsesTheFrontThreeTicksLater() {
		observer();
		// The pulse starts on the third tick, when metadata goes from 2 to 10. It powers 0,1,1 at
		// 15 but not the side cell -1,1,0, and it ends one tick later.
		world.func_147465_d(1, 1, -1, Blocks.field_150429_aA, 0, 3);
		world.func_147460_e(0, 1, 0, Blocks.field_150429_aA);
		tick(2);
		assertEquals(2, world.func_72805_g(0, 1, 0));
		tick(1);
		assertEquals(10, world.func_72805_g(0, 1, 0));
		assertEquals(15, world.func_94572_D(0, 1, 1));
		assertEquals(0, world.func_94572_D(-1, 1, 0));
		tick(1);
		assertEquals(0, world.func_94572_D(0, 1, 1));
	}

	@Test
	public void twoFlipsWithinTheDelayGiveOnePulseAndRepeatersCountByType() {
		TileEntityObserver te = observer();
		world.func_147465_d(1, 1, -1, Blocks.field_150429_aA, 0, 3);
		world.func_147460_e(0, 1, 0, Blocks.field_150429_aA);
		// The torch comes and goes before any tick, with a neighbour notice each time, yet only
		// one pulse follows.
		world.func_147468_f(1, 1, -1);
		world.func_147460_e(0, 1, 0, Blocks.field_150429_aA);
		assertEquals(1, pulses(0, 1, 0, 6));

		// The two repeater blocks set lastPowerOn by which block they are: the first gives true,
		// and the second gives false even with the torch beside the watched cell.
		world.func_147465_d(0, 1, -1, Blocks.field_150416_aS, 0, 3);
		assertTrue(te.lastPowerOn);
		world.func_147465_d(1, 1, -1, Blocks.field_150429_aA, 0, 3);
		world.func_147465_d(0, 1, -1, Blocks.field_150413_aR, 0, 3);
		assertFalse(te.lastPowerOn);
	}

	@Test
	public void blockOrMetadataChangeAtTheBackPulsesOnce() {
		observer();
		world.func_147465_d(0, 1, -1, BIS.waxedClay, 0, 3);
		assertEquals(1, pulses(0, 1, 0, 5));
		world.func_72921_c(0, 1, -1, 1, 2);
		assertEquals(1, pulses(0, 1, 0, 5));
	}

	@Test
	public void beingAddedPulsesOnceAndIconsFollowTheFacing() {
		world.func_147465_d(0, 1, 0, BIS.observer, 2, 3);
		// The added pulse shows at once as 2 | 8 = 10 and is over within two ticks, with none
		// after it.
		assertEquals(10, world.func_72805_g(0, 1, 0));
		tick(2);
		assertEquals(2, world.func_72805_g(0, 1, 0));
		assertEquals(0, pulses(0, 1, 0, 5));

		BIS.observer.func_149651_a(iconRegister);
		// For facing 2, side 2 is the front and side 3 the back; the names of the top and bottom
		// carry a direction, here south for facing 2 and west for facing 5.
		assertSame(icons.get("bis:observer_front"), BIS.observer.func_149691_a(2, 2));
		assertSame(icons.get("bis:observer_back"), BIS.observer.func_149691_a(3, 2));
		assertSame(icons.get("bis:observer_top_south"), BIS.observer.func_149691_a(1, 2));
		assertSame(icons.get("bis:observer_bottom_west"), BIS.observer.func_149691_a(0, 5));
		assertSame(icons.get("bis:observer_side"), BIS.observer.func_149691_a(4, 2));
	}

	@Test
	public void tileEntityKeepsItsStateThroughSaving() {
		TileEntityObserver saved = observer(), loaded = new TileEntityObserver();
		saved.lastBackMeta = 3;
		saved.lastPower = 7;
		NBTTagCompound tag = new NBTTagCompound();
		saved.func_145841_b(tag);
		loaded.func_145839_a(tag);
		assertArrayEquals(new int[] {2, 0, 1, -1, 0, 3, 7},
			new int[] {loaded.facing, loaded.backX, loaded.backY, loaded.backZ, loaded.lastBackBlockID, loaded.lastBackMeta, loaded.lastPower});
	}

	@Test
	public void chunkLoadReplacesObserversKeepingTheirFacing() {
		// Both observers lie in chunk 1,0 (x 16 to 31); the load handler swaps in new tile
		// entities, and for facing 3 backZ is worked out again as 1 rather than kept at the 9 set
		// here.
		world.func_147465_d(16, 1, 0, BIS.observer, 3, 3);
		world.func_147465_d(18, 1, 0, BIS.observer, 4, 3);
		TileEntityObserver old = (TileEntityObserver) world.func_147438_o(16, 1, 0);
		old.backZ = 9;
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(world.func_72964_e(1, 0)));
		TileEntityObserver te = (TileEntityObserver) world.func_147438_o(16, 1, 0);
		assertNotSame(old, te);
		assertEquals(3, te.facing);
		assertEquals(3, world.func_72805_g(16, 1, 0) & 7);
		assertEquals(1, te.backZ);
		assertEquals(4, ((TileEntityObserver) world.func_147438_o(18, 1, 0)).facing);
	}
}
