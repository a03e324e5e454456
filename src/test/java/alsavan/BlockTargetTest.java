/*
 * Tests the target block. A projectile that touches it near enough sets metadata 7 for 20 ticks,
 * powers every side at 15 and is killed. Otherwise the block relays its strongest redstone input,
 * which TileEntityTarget locks to the first side that supplied it.
 */
package alsavan;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;

public class BlockTargetTest extends StartedMod {
	private EntityArrow arrowAt(double x, double y, double z) {
		EntityArrow arrow = new EntityArrow(world);
		arrow.field_70165_t = x;
		arrow.field_70163_u = y;
		arrow.field_70161_v = z;
		return arrow;
	}

	@Test
	public void aNearProjectilePowersEverySideForTwentyTicks() {
		world.func_147465_d(0, 1, 0, BIS.target, 6, 3);
		// The arrow is 0.8 outside the north face, yet it counts as a hit.
		EntityArrow arrow = arrowAt(0.5, 1.5, -0.8);
		BIS.target.func_149670_a(world, 0, 1, 0, arrow);
		assertEquals(7, world.func_72805_g(0, 1, 0));
		assertTrue(arrow.isDead);
		assertEquals(15, world.func_94572_D(0, 2, 0));
		assertEquals(15, world.func_94572_D(-1, 1, 0));
		// The power lasts exactly 20 ticks: it is still on after 19 and off on the 20th.
		tick(19);
		assertEquals(7, world.func_72805_g(0, 1, 0));
		tick(1);
		assertEquals(6, world.func_72805_g(0, 1, 0));

		((BlockTarget) BIS.target).onProjectileHit(world, 0, 1, 0, 0.5, 1.5, 0);
		assertEquals(7, world.func_72805_g(0, 1, 0));
		tick(20);
		assertEquals(6, world.func_72805_g(0, 1, 0));
	}

	@Test
	public void farProjectilesAndOtherEntitiesDoNothing() {
		world.func_147465_d(0, 1, 0, BIS.target, 6, 3);
		// At x 2 the arrow is a full block beyond the east face, too far to hit; the player at the
		// block's height triggers nothing either.
		EntityArrow far = arrowAt(2, 1.5, 0.5);
		BIS.target.func_149670_a(world, 0, 1, 0, far);
		EntityPlayer player = new EntityPlayer(world);
		player.field_70163_u = 1.5;
		BIS.target.func_149670_a(world, 0, 1, 0, player);
		assertEquals(6, world.func_72805_g(0, 1, 0));
		assertFalse(far.isDead);
	}

	@Test
	public void relaysTheStrongestInputLockedToItsSide() {
		world.func_147465_d(0, 1, 0, BIS.target, 6, 3);
		world.func_147465_d(0, 2, 0, Blocks.field_150488_af, 9, 3);
		world.func_147465_d(1, 1, 0, Blocks.field_150429_aA, 0, 3);
		assertEquals(15, world.func_94572_D(0, 0, 0));
		assertEquals(4, world.func_72805_g(0, 1, 0));

		// With the torch gone, the output below drops to 0 at once; two ticks later the input has
		// locked onto the block above and its 9 is relayed.
		world.func_147468_f(1, 1, 0);
		assertEquals(0, world.func_94572_D(0, 0, 0));
		tick(2);
		assertEquals(6, world.func_72805_g(0, 1, 0));
		assertEquals(9, world.func_94572_D(0, 0, 0));
		assertEquals(0, world.func_72805_g(0, 1, 0));

		// Four targets touching in a square do not power the cell above one of them, so they do
		// not feed each other.
		for (int[] cell : new int[][] {{5, 5}, {6, 5}, {6, 6}, {5, 6}})
			world.func_147465_d(cell[0], 1, cell[1], BIS.target, 6, 3);
		assertEquals(0, world.func_94572_D(5, 2, 5));
	}

	@Test
	public void tileEntityInputLocksToTheFirstActiveSide() {
		TileEntityTarget te = new TileEntityTarget();
		world.func_147465_d(0, 2, 0, Blocks.field_150488_af, 5, 3);
		assertEquals(5, te.getInputPower(world, 0, 1, 0, -1));
		world.func_147465_d(1, 1, 0, Blocks.field_150429_aA, 0, 3);
		// The input stays locked to the side above even when 15 appears beside it; once that side
		// goes dead, one call returns 0 and the next picks up the torch's 15.
		assertEquals(5, te.getInputPower(world, 0, 1, 0, -1));
		world.func_147468_f(0, 2, 0);
		assertEquals(0, te.getInputPower(world, 0, 1, 0, -1));
		assertEquals(15, te.getInputPower(world, 0, 1, 0, -1));
	}
}
