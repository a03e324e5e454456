// Stand-in for Minecraft 1.7.10 / Forge: the base of events on the event bus.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
