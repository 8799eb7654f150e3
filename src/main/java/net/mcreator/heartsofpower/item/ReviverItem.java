/*
 * Plain item with default properties and no behaviour beyond base Item.
 */
package net.mcreator.heartsofpower.item;

import net.minecraft.world.item.Item;

public class ReviverItem extends Item {
	public ReviverItem() {
		super(new Item.Properties());
	}
}
