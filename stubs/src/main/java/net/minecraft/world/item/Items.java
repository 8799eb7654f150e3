// Stand-in for net.minecraft.world.item.Items (Minecraft 1.20.1): the items Hearts of Power names, and the block items of Blocks.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.core.Registry;

public class Items {
	/**
	 * Air is a plain BlockItem in this stub; in Minecraft it is an AirItem.
	 */
	public static final Item AIR = block(Blocks.f_50016_);
	public static final Item f_42383_ = item("oak_log", 64);
	public static final Item f_42417_ = item("gold_ingot", 64);
	public static final Item f_42430_ = item("golden_sword", 1);
	public static final Item f_42484_ = item("flint", 64);
	public static final Item f_42582_ = item("cooked_chicken", 64);
	public static final Item f_42740_ = item("shield", 1);
	public static final Item f_42784_ = item("honeycomb", 64);
	public static final Item f_42787_ = item("honey_bottle", 16);

	static {
		for (Block block : Blocks.ALL)
			if (block != Blocks.f_50016_)
				block(block);
	}

	private static Item item(String name, int maxStackSize) {
		return ((Registry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), new Item(new Item.Properties().stacksTo(maxStackSize)));
	}

	private static Item block(Block block) {
		return ((Registry<Item>) ForgeRegistries.ITEMS).register(ForgeRegistries.BLOCKS.getKey(block), new BlockItem(block, new Item.Properties()));
	}
}
