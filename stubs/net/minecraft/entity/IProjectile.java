// Stand-in for Minecraft 1.7.10 / Forge: marks an entity that flies as a projectile.
package net.minecraft.entity;

public interface IProjectile {
}
