// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage (Minecraft 1.20.1): a level's saved data by name, kept as tags when saved.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	/**
	 * Saved tags live only in memory; Minecraft writes them to files.
	 */
	private final Map<String, CompoundTag> files = new LinkedHashMap<>();

	/** The data of that name: loaded from its saved tag, or made new. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> files.containsKey(n) ? load.apply(files.get(n)) : create.get());
	}

	/** Writes the dirty data to its tags. */
	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				files.put(name, data.save(new CompoundTag()));
				data.setDirty(false);
			}
		});
	}

	public Map<String, SavedData> all() {
		return cache;
	}
}
