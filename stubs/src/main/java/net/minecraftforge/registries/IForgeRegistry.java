// Stand-in for net.minecraftforge.registries.IForgeRegistry (Forge 47): only what Hearts of Power and its host call.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();

	V getValue(ResourceLocation name);

	ResourceLocation getKey(V value);
}
