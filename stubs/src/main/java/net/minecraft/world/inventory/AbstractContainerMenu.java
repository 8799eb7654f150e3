// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (Minecraft 1.20.1): only what Hearts of Power and its host call.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final List<ItemStack> lastSlots = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	public final int containerId;
	/** Where changed slots are sent (the client's copy of this menu), or null. */
	@Nullable
	public BiConsumer<Integer, ItemStack> synchronizer;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		lastSlots.add(ItemStack.f_41583_);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	/** Sends the slots that changed since the last call to the client. */
	public void m_38946_() {
		for (Slot slot : slots) {
			ItemStack now = slot.m_7993_();
			ItemStack last = lastSlots.get(slot.index);
			if (now.m_41720_() != last.m_41720_() || now.getCount() != last.getCount()) {
				lastSlots.set(slot.index, now.m_41777_());
				if (synchronizer != null)
					synchronizer.accept(slot.index, now.m_41777_());
			}
		}
	}

	/** Closed by the player. */
	public void removed(Player player) {
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);
}
