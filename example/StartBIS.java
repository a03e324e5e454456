// Does Forge's part in starting BIS: preInit with a config file under target/, then init; prints what was registered.
import java.io.File;

import alsavan.BIS;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

public class StartBIS {
	public static void main(String[] args) {
		BIS mod = new BIS();
		mod.preInit(new FMLPreInitializationEvent(new File("target/config/bis.cfg")));
		mod.init(new FMLInitializationEvent());
		System.out.println("blocks: " + GameRegistry.blocks.keySet());
		System.out.println("items: " + GameRegistry.items.keySet());
		System.out.println("tile entities: " + GameRegistry.tileEntities.keySet());
		System.out.println("tab " + BIS.tabBIS.label + ", icon item: " + BIS.tabBIS.func_78016_d()
			+ " (the item of " + BIS.stickySlimePiston.unlocalizedName + ")");
	}
}
