// Stand-in for net.minecraftforge.registries.ForgeRegistries (Forge 47): only what Hearts of Power calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = Registry.of(ResourceKey.create("block"));
	public static final IForgeRegistry<Item> ITEMS = Registry.of(ResourceKey.create("item"));
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = Registry.of(ResourceKey.create("menu"));
}
