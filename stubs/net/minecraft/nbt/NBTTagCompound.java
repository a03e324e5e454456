// Stand-in for Minecraft 1.7.10 / Forge: named integers saved with a tile entity.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Integer> values = new HashMap<String, Integer>();

	public void func_74768_a(String key, int value) { // setInteger
		values.put(key, value);
	}

	public int func_74762_e(String key) { // getInteger
		Integer value = values.get(key);
		return value == null ? 0 : value;
	}
}
