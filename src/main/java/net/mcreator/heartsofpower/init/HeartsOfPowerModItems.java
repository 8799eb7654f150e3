/*
 * Declares the item registry for hearts_of_power, holding six standalone items plus a BlockItem
 * for each of the five blocks from HeartsOfPowerModBlocks. All of them are built lazily by
 * suppliers.
 */
package net.mcreator.heartsofpower.init;

import net.mcreator.heartsofpower.item.HealingHeartItem;
import net.mcreator.heartsofpower.item.HeartChainItem;
import net.mcreator.heartsofpower.item.HeartFragmentItem;
import net.mcreator.heartsofpower.item.ReviverItem;
import net.mcreator.heartsofpower.item.TankHeartItem;
import net.mcreator.heartsofpower.item.WarriorHeartItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeartsOfPowerModItems {
	/**
	 * This must stay above the entries, which register through it during static initialisation.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hearts_of_power");
	public static final RegistryObject<Item> REVIVER = REGISTRY.register("reviver", () -> new ReviverItem());
	public static final RegistryObject<Item> HEART_FRAGMENT = REGISTRY.register("heart_fragment", () -> new HeartFragmentItem());
	public static final RegistryObject<Item> HEALING_HEART = REGISTRY.register("healing_heart", () -> new HealingHeartItem());
	/**
	 * Block items go through the block helper, so each one is registered under the name that the
	 * helper derives from its block's id instead of a separate string.
	 */
	public static final RegistryObject<Item> HEALING_HEART_SKULL = block(HeartsOfPowerModBlocks.HEALING_HEART_SKULL);
	public static final RegistryObject<Item> NORMAL_SKULL = block(HeartsOfPowerModBlocks.NORMAL_SKULL);
	public static final RegistryObject<Item> TANK_HEART = REGISTRY.register("tank_heart", () -> new TankHeartItem());
	public static final RegistryObject<Item> TANK_HEART_SKULL = block(HeartsOfPowerModBlocks.TANK_HEART_SKULL);
	public static final RegistryObject<Item> HEART_CHAIN = REGISTRY.register("heart_chain", () -> new HeartChainItem());
	public static final RegistryObject<Item> HEART_CRAFTING_TABLE = block(HeartsOfPowerModBlocks.HEART_CRAFTING_TABLE);
	public static final RegistryObject<Item> WARRIOR_HEART = REGISTRY.register("warrior_heart", () -> new WarriorHeartItem());
	public static final RegistryObject<Item> WARRIOR_HEART_SKULL = block(HeartsOfPowerModBlocks.WARRIOR_HEART_SKULL);

	/**
	 * Takes the name from the block's id through m_135815_ and registers a supplier that calls
	 * block.get() only when the item is created. Calling get() outside the supplier would fail,
	 * because the block is not registered yet at class initialisation. Each item uses default
	 * Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
