// Stand-in for Minecraft 1.7.10 / Forge: the second start-up step.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
