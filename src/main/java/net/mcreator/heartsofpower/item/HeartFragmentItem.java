/*
 * Plain item with default properties and no behaviour beyond base Item.
 */
package net.mcreator.heartsofpower.item;

import net.minecraft.world.item.Item;

public class HeartFragmentItem extends Item {
	public HeartFragmentItem() {
		super(new Item.Properties());
	}
}
