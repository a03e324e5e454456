/*
 * Checks the honey block in a fresh world: what touching it does to a player, how its metadata
 * follows the placer's yaw, its inset boxes and ray hits, and its icons and sounds.
 */
package alsavan;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class BlockHoneyTest extends StartedMod {
	@Test
	public void contactSlowsAndGivesAWeakJumpEffect() {
		EntityPlayer player = new EntityPlayer(world);
		player.field_70159_w = 0.5;
		player.field_70181_x = -0.8;
		player.field_70179_y = -1;
		player.field_70143_R = 10;
		BIS.honeyBlock.func_149670_a(world, 0, 0, 0, player);
		// The expected values are the inputs scaled: horizontal motion by 0.4 (0.5 to 0.2, -1 to
		// -0.4), downward motion by 0.2 (-0.8 to -0.16), and fall distance 10 by 0.2 to 2.
		assertEquals(0.2, player.field_70159_w, 1e-9);
		assertEquals(-0.16, player.field_70181_x, 1e-9);
		assertEquals(-0.4, player.field_70179_y, 1e-9);
		assertEquals(2, player.field_70143_R, 1e-6);
		PotionEffect effect = player.func_70660_b(Potion.field_76430_j);
		assertEquals(-3, effect.func_76458_c());
		assertEquals(10, effect.duration);

		// While the player rises, contact leaves its motion alone and keeps the same effect
		// object.
		player.field_70181_x = 0.5;
		BIS.honeyBlock.func_149670_a(world, 0, 0, 0, player);
		assertEquals(0.5, player.field_70181_x, 0);
		assertSame(effect, player.func_70660_b(Potion.field_76430_j));

		// A weaker jump with amplifier -5 for 100 ticks is replaced by the block's -3 on the next
		// contact.
		player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, -5, false));
		BIS.honeyBlock.func_149670_a(world, 0, 0, 0, player);
		assertEquals(-3, player.func_70660_b(Potion.field_76430_j).func_76458_c());
	}

	@Test
	public void placementTurnsWithThePlacersYaw() {
		EntityPlayer player = new EntityPlayer(world);
		world.func_147465_d(0, 0, 0, BIS.honeyBlock, 0, 3);
		player.field_70177_z = 90;
		BIS.honeyBlock.func_149689_a(world, 0, 0, 0, player, null);
		assertEquals(3, world.func_72805_g(0, 0, 0));
		player.field_70177_z = -90;
		BIS.honeyBlock.func_149689_a(world, 0, 0, 0, player, null);
		assertEquals(5, world.func_72805_g(0, 0, 0));
	}

	@Test
	public void boxesAreInsetAndRaysHitTheInsetBox() {
		// The collision box is inset 0.04, so min x is 2 + 0.04 = 2.04 and the top is 3 + 1 - 0.04
		// = 3.96; the selection box is inset 0.0625, so min x is 2.0625 and max z is 4 + 1 -
		// 0.0625 = 4.9375.
		assertEquals(2.04, BIS.honeyBlock.func_149668_a(world, 2, 3, 4).bounds[0], 1e-6);
		assertEquals(3.96, BIS.honeyBlock.func_149668_a(world, 2, 3, 4).bounds[4], 1e-6);
		assertEquals(2.0625, BIS.honeyBlock.func_149633_g(world, 2, 3, 4).bounds[0], 1e-6);
		assertEquals(4.9375, BIS.honeyBlock.func_149633_g(world, 2, 3, 4).bounds[5], 1e-6);

		// A ray straight down the middle hits side 1, the top, at the inset height 3.96; at x 2.98
		// the ray passes between the box edge at 2.96 and the cell edge at 3, so it misses.
		MovingObjectPosition hit = BIS.honeyBlock.func_149731_a(world, 2, 3, 4, Vec3.func_72443_a(2.5, 5, 4.5), Vec3.func_72443_a(2.5, 2, 4.5));
		assertEquals(Arrays.asList(2, 3, 4, 1), Arrays.asList(hit.blockX, hit.blockY, hit.blockZ, hit.field_72310_e));
		assertEquals(3.96, hit.field_72307_f.yCoord, 1e-6);
		assertNull(BIS.honeyBlock.func_149731_a(world, 2, 3, 4, Vec3.func_72443_a(2.98, 5, 4.5), Vec3.func_72443_a(2.98, 2, 4.5)));
	}

	@Test
	public void iconsAndSoundsAreTheHoneyOnes() {
		BIS.honeyBlock.func_149651_a(iconRegister);
		assertSame(icons.get("bis:honey_bottom"), BIS.honeyBlock.func_149691_a(0, 2));
		assertSame(icons.get("bis:honey_top"), BIS.honeyBlock.func_149691_a(1, 2));
		assertSame(icons.get("bis:honey_side"), BIS.honeyBlock.func_149691_a(4, 2));
		// The stub SoundType puts dig. or step. in front of its name, so these bis: names show
		// that the honey block brings its own sound type.
		assertEquals("bis:dig.honey", BIS.honeyBlock.stepSound.func_150495_a());
		assertEquals("bis:step.honey", BIS.honeyBlock.stepSound.func_150498_e());
		assertEquals("bis:place.honey", BIS.honeyBlock.stepSound.func_150496_b());
	}
}
