/*
 * The mod's start, called by Forge: preInit reads the config, makes the creative tab and registers
 * the blocks, the wax item and the tile entities; init registers the chunk-load handler.
 */
package alsavan;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = "bis", name = "BIS", version = "1.0")
public class BIS {
	/**
	 * Read in preInit, and true when the key is absent; the tab test shows that false makes the
	 * tab's icon item null.
	 */
	public static boolean customCreativeTabEnabled = true;
	public static CreativeTabs tabBIS;
	public static Block stickySlimePiston, honeyBlock, movingTrapdoor, observer, target, waxedClay;
	public static Item wax;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		customCreativeTabEnabled = config.getBoolean("customCreativeTabEnabled", "general", true,
			"Show the sticky slime piston as the BIS tab's icon");
		// Saving writes the file, so a first start leaves the key in it with its default.
		config.save();

		// Made before any block, because register and the wax item put each of them into tabBIS; a
		// tab made later would leave their tab null.
		tabBIS = new BISCreativeTab();
		stickySlimePiston = register(new BlockSlimePistonBase(true), "stickySlimePiston");
		honeyBlock = register(new BlockHoney(), "honeyBlock");
		movingTrapdoor = register(new BlockMovingTrapdoor(), "movingTrapdoor");
		observer = register(new BlockObserver(), "observer");
		target = register(new BlockTarget(), "target");
		// func_149658_d returns the Block itself, so register still gets the clay once its texture
		// name is set.
		waxedClay = register(new BlockWaxedClay().func_149658_d("bis:waxed_clay"), "waxedClay");
		wax = new ItemWax().func_77655_b("wax").func_77637_a(tabBIS);
		GameRegistry.registerItem(wax, "wax");
		GameRegistry.registerTileEntity(TileEntityObserver.class, "bisObserver");
		GameRegistry.registerTileEntity(TileEntityMovingTrapdoor.class, "bisMovingTrapdoor");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Registered in init, after preInit has made the blocks; on each posted chunk load it
		// rebuilds the observers' tile entities, as the chunk-load test shows.
		MinecraftForge.EVENT_BUS.register(new ObserverWorldLoadHandler());
	}

	private static Block register(Block block, String name) {
		return GameRegistry.registerBlock(block.func_149663_c(name).func_149647_a(tabBIS), name);
	}
}
