// Stand-in for Minecraft 1.7.10 / Forge: a registered texture.
package net.minecraft.util;

public interface IIcon {
}
