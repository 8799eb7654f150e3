/*
 * Declares the block registry for the hearts_of_power namespace and five block entries, each built
 * lazily by a supplier when the registry fires.
 */
package net.mcreator.heartsofpower.init;

import net.mcreator.heartsofpower.block.HealingHeartSkullBlock;
import net.mcreator.heartsofpower.block.HeartCraftingTableBlock;
import net.mcreator.heartsofpower.block.NormalSkullBlock;
import net.mcreator.heartsofpower.block.TankHeartSkullBlock;
import net.mcreator.heartsofpower.block.WarriorHeartSkullBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeartsOfPowerModBlocks {
	/**
	 * Every entry below registers through this DeferredRegister, and static fields initialise top
	 * to bottom, so it must stay declared first or the later initialisers would see null.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "hearts_of_power");
	/**
	 * The supplier delays construction until registration, and HeartsOfPowerModItems reads these
	 * RegistryObjects to build matching block items.
	 */
	public static final RegistryObject<Block> HEALING_HEART_SKULL = REGISTRY.register("healing_heart_skull", () -> new HealingHeartSkullBlock());
	public static final RegistryObject<Block> NORMAL_SKULL = REGISTRY.register("normal_skull", () -> new NormalSkullBlock());
	public static final RegistryObject<Block> TANK_HEART_SKULL = REGISTRY.register("tank_heart_skull", () -> new TankHeartSkullBlock());
	public static final RegistryObject<Block> HEART_CRAFTING_TABLE = REGISTRY.register("heart_crafting_table", () -> new HeartCraftingTableBlock());
	public static final RegistryObject<Block> WARRIOR_HEART_SKULL = REGISTRY.register("warrior_heart_skull", () -> new WarriorHeartSkullBlock());
}
