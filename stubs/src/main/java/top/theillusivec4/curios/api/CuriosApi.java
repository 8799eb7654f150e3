// Stand-in for top.theillusivec4.curios.api.CuriosApi (Curios API 5): each living entity's equipped curios, in one list.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
	private static final Map<LivingEntity, List<ItemStack>> EQUIPPED = new WeakHashMap<>();
	private static final ICuriosHelper HELPER = (item, entity) -> {
		List<ItemStack> stacks = equipped(entity);
		for (int i = 0; i < stacks.size(); i++)
			if (stacks.get(i).m_41720_() == item)
				return Optional.of(new SlotResult(new SlotContext("necklace", entity, i), stacks.get(i)));
		return Optional.empty();
	};

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/** The host's: the entity's curio slots, filled as items are equipped. */
	public static List<ItemStack> equipped(LivingEntity entity) {
		return EQUIPPED.computeIfAbsent(entity, e -> new ArrayList<>());
	}
}
