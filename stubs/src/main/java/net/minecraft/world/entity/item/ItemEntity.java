// Stand-in for net.minecraft.world.entity.item.ItemEntity (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;

	/**
	 * Unlike Minecraft's constructor, this one gives the item no random starting motion.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public void setPickUpDelay(int ticks) {
		this.pickupDelay = ticks;
	}

	public ItemStack getItem() {
		return item;
	}

	@Override
	public String toString() {
		return item + " (pickup delay " + pickupDelay + ")";
	}
}
