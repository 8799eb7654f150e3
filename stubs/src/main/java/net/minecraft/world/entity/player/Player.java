// Stand-in for net.minecraft.world.entity.player.Player (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	/** The menu the player has open; the inventory's when no other. */
	public AbstractContainerMenu f_36096_ = inventoryMenu;
	public int experienceLevel;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public abstract void m_5661_(Component message, boolean actionBar);

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	/** Adds levels; a level below 0 becomes 0. */
	public void m_6749_(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public void giveExperienceLevels(int levels) {
		m_6749_(levels);
	}

	/** Closes the open menu, back to the inventory's. */
	public void doCloseContainer() {
		f_36096_.removed(this);
		f_36096_ = inventoryMenu;
	}

	/** Throws the stack on the ground at the player's feet. */
	public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
		if (stack.isEmpty())
			return null;
		// Spawned at the feet with no throw speed; Minecraft's drops from eye height with motion.
		ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
		level.addFreshEntity(item);
		return item;
	}
}
