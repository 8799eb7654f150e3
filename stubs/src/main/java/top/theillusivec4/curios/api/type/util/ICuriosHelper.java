// Stand-in for top.theillusivec4.curios.api.type.util.ICuriosHelper (Curios API 5): only what Hearts of Power calls.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
	/** The first equipped curio of that item. */
	Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity);
}
