// Stand-in for top.theillusivec4.curios.api.SlotResult (Curios API 5): only what Hearts of Power calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
