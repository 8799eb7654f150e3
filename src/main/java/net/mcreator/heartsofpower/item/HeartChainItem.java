/*
 * Plain item with default properties and no behaviour beyond base Item.
 */
package net.mcreator.heartsofpower.item;

import net.minecraft.world.item.Item;

public class HeartChainItem extends Item {
	public HeartChainItem() {
		super(new Item.Properties());
	}
}
