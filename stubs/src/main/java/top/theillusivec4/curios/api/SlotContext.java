// Stand-in for top.theillusivec4.curios.api.SlotContext (Curios API 5): only what Hearts of Power calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

public record SlotContext(String identifier, LivingEntity entity, int index) {
}
