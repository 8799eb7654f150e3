// Stand-in for net.minecraft.world.entity.player.Inventory (Minecraft 1.20.1): a player's 36 slots, 0-8 the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player player;

	public Inventory(Player player) {
		// Main slots only; Minecraft's Inventory also holds armor and offhand slots.
		super(36);
		this.player = player;
	}

	/** Merges the stack into the inventory; what does not fit stays in it. True if all of it went in. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++) {
				ItemStack inSlot = getItem(i);
				if (pass == 0 && !inSlot.isEmpty() && inSlot.m_41720_() == stack.m_41720_()) {
					int moved = Math.min(stack.getCount(), inSlot.getMaxStackSize() - inSlot.getCount());
					inSlot.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && inSlot.isEmpty()) {
					setItem(i, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
				}
			}
		return stack.isEmpty();
	}

	/** Puts the stack back, dropping what does not fit at the player's feet. */
	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack))
			player.drop(stack, false);
	}
}
