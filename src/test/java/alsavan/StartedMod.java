package alsavan;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** Starts BIS as Forge does before each test class, and gives each test a fresh world. */
public abstract class StartedMod {
	@ClassRule
	public static final TemporaryFolder folder = new TemporaryFolder();
	protected final World world = new World();
	/** Icons by name, as a texture map hands them out. */
	protected final Map<String, IIcon> icons = new HashMap<String, IIcon>();
	protected final IIconRegister iconRegister = name -> icons.computeIfAbsent(name, n -> new IIcon() {});

	@BeforeClass
	public static void startBIS() throws IOException {
		start(folder.newFile());
	}

	static void start(File config) {
		BIS mod = new BIS();
		mod.preInit(new FMLPreInitializationEvent(config));
		mod.init(new FMLInitializationEvent());
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72835_b();
	}
}
