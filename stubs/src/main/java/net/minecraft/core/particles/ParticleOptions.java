// Stand-in for net.minecraft.core.particles.ParticleOptions (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
	String name();
}
