/*
 * Plain item with default properties and no behaviour beyond base Item.
 */
package net.mcreator.heartsofpower.item;

import net.minecraft.world.item.Item;

public class TankHeartItem extends Item {
	public TankHeartItem() {
		super(new Item.Properties());
	}
}
