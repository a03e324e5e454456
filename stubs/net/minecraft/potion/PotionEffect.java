// Stand-in for Minecraft 1.7.10 / Forge: an active potion effect.
package net.minecraft.potion;

public class PotionEffect {
	public final int potionID, duration, amplifier;

	public PotionEffect(int potionID, int duration, int amplifier, boolean ambient) {
		this.potionID = potionID;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76458_c() { // getAmplifier
		return amplifier;
	}
}
