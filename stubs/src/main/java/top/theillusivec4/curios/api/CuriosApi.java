// Stand-in for top.theillusivec4.curios.api.CuriosApi (Curios API 5): the slots that the loaded data gives each entity type, and what is worn in them.
package top.theillusivec4.curios.api;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
	/** By entity type: the slots that the curios/entities data assigns to it. */
	private static final Map<ResourceLocation, Set<String>> ENTITY_SLOTS = new HashMap<>();
	/** By slot: the items that its tag curios:SLOT lists. */
	private static final Map<String, Set<ResourceLocation>> SLOT_ITEMS = new HashMap<>();
	private static final Map<LivingEntity, Map<String, ItemStack>> EQUIPPED = new WeakHashMap<>();
	private static final ICuriosHelper HELPER = (item, entity) -> {
		for (Map.Entry<String, ItemStack> slot : equipped(entity).entrySet())
			if (slot.getValue().m_41720_() == item)
				return Optional.of(new SlotResult(new SlotContext(slot.getKey(), entity, 0), slot.getValue()));
		return Optional.empty();
	};

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/** The host's: reads a mod's data/NAMESPACE/curios/entities/*.json and data/curios/tags/items/*.json. */
	public static void loadData(Path root) throws IOException {
		for (Path namespace : list(root.resolve("data")))
			for (Path file : list(namespace.resolve("curios/entities"))) {
				JsonObject json = parse(file);
				for (JsonElement entity : json.getAsJsonArray("entities"))
					for (JsonElement slot : json.getAsJsonArray("slots"))
						ENTITY_SLOTS.computeIfAbsent(new ResourceLocation(entity.getAsString()), e -> new LinkedHashSet<>()).add(slot.getAsString());
			}
		for (Path tag : list(root.resolve("data/curios/tags/items")))
			for (JsonElement item : parse(tag).getAsJsonArray("values"))
				SLOT_ITEMS.computeIfAbsent(tag.getFileName().toString().replace(".json", ""), s -> new HashSet<>()).add(new ResourceLocation(item.getAsString()));
	}

	private static JsonObject parse(Path file) throws IOException {
		try (Reader in = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	private static Iterable<Path> list(Path folder) throws IOException {
		if (!Files.isDirectory(folder))
			return Set.of();
		try (Stream<Path> files = Files.list(folder)) {
			return files.sorted().toList();
		}
	}

	/** The host's: puts the item into the first free slot of the entity that takes it; false when none does. */
	public static boolean equip(LivingEntity entity, ItemStack stack) {
		ResourceLocation item = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		for (String slot : ENTITY_SLOTS.getOrDefault(EntityType.getKey(entity.getType()), Set.of()))
			if (SLOT_ITEMS.getOrDefault(slot, Set.of()).contains(item) && !equipped(entity).containsKey(slot)) {
				equipped(entity).put(slot, stack);
				return true;
			}
		return false;
	}

	/** The host's: the entity's filled slots. */
	public static Map<String, ItemStack> equipped(LivingEntity entity) {
		return EQUIPPED.computeIfAbsent(entity, e -> new LinkedHashMap<>());
	}
}
