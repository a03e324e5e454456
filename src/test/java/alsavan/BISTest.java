/*
 * Checks the state that one start of the mod leaves behind: the six named blocks, the wax item and
 * both tile entity classes registered and in tabBIS, the waxed clay's settings, and a tab icon
 * that the config can turn off. StartedMod runs preInit and init with an empty config before the
 * class runs, so these tests only read the static fields of BIS and GameRegistry.
 */
package alsavan;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.item.Item;

public class BISTest extends StartedMod {
	@Test
	public void startRegistersBlocksItemAndTileEntitiesInTheTab() {
		assertTrue(GameRegistry.blocks.keySet().containsAll(Arrays.asList("stickySlimePiston", "honeyBlock", "movingTrapdoor", "observer", "target", "waxedClay")));
		// GameRegistry holds only what BIS registered, so this loop covers every block of the mod.
		for (Block block : GameRegistry.blocks.values())
			assertSame(BIS.tabBIS, block.creativeTab);
		assertSame(BIS.wax, GameRegistry.items.get("wax"));
		assertSame(BIS.tabBIS, BIS.wax.creativeTab);
		assertEquals("bis:wax", BIS.wax.textureName);
		assertEquals(TileEntityObserver.class, GameRegistry.tileEntities.get("bisObserver"));
		assertEquals(TileEntityMovingTrapdoor.class, GameRegistry.tileEntities.get("bisMovingTrapdoor"));

		Block clay = GameRegistry.blocks.get("waxedClay");
		assertEquals(1.25F, clay.hardness, 0);
		assertEquals(7F, clay.resistance, 0);
		assertEquals("pickaxe", clay.harvestTool);
		assertEquals(0, clay.harvestLevel);
		assertFalse(clay.func_149744_f());
		assertTrue(((BlockPistonBase) GameRegistry.blocks.get("stickySlimePiston")).isSticky);
		assertTrue(GameRegistry.blocks.get("observer") instanceof BlockSlimePistonBase.IMovableTileEntityBlock);
	}

	@Test
	public void tabShowsThePistonUnlessTheConfigTurnsItOff() throws Exception {
		Item pistonItem = Item.func_150898_a(BIS.stickySlimePiston);
		assertEquals("BISTab", BIS.tabBIS.label);
		assertNotNull(pistonItem);
		assertSame(pistonItem, BIS.tabBIS.func_78016_d());
		assertSame(pistonItem, BIS.tabBIS.func_151244_d().item);

		File config = folder.newFile();
		Files.write(config.toPath(), "general.customCreativeTabEnabled=false\n".getBytes());
		// start reruns preInit, which replaces tabBIS and every block; the last start, with an
		// empty config, brings back the default icon for any test that runs after.
		start(config);
		assertNull(BIS.tabBIS.func_78016_d());
		start(folder.newFile());
	}
}
