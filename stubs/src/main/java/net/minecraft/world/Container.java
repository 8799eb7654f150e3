// Stand-in for net.minecraft.world.Container (Minecraft 1.20.1): a numbered row of item stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/** Takes up to amount items out of a slot. */
	default ItemStack removeItem(int slot, int amount) {
		ItemStack stack = getItem(slot);
		ItemStack taken = stack.split(amount);
		if (stack.isEmpty())
			setItem(slot, ItemStack.f_41583_);
		return taken;
	}
}
