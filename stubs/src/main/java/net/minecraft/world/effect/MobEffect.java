// Stand-in for net.minecraft.world.effect.MobEffect (Minecraft 1.20.1): an effect known by its name.
package net.minecraft.world.effect;

public record MobEffect(String name) {
	@Override
	public String toString() {
		return name;
	}
}
