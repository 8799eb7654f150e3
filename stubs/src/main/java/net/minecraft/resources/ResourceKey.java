// Stand-in for net.minecraft.resources.ResourceKey (Minecraft 1.20.1): a registry key by name.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<T> create(String name) {
		return new ResourceKey<>(new ResourceLocation(name));
	}
}
