// Stand-in for net.minecraft.core.particles.ParticleTypes (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123750_ = new SimpleParticleType("minecraft:heart");
}
