/*
 * Registers one creative tab in the hearts_of_power namespace. Its title comes from a translation
 * key, its icon is a heart fragment stack, and its display lists six entries in a fixed order.
 */
package net.mcreator.heartsofpower.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class HeartsOfPowerModTabs {
	/**
	 * The deferred register only holds the tab entry, and nothing is created until it is attached
	 * to an event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "hearts_of_power");
	/**
	 * The icon supplier and the display lambda run lazily, so the item and block lookups happen
	 * after those registries are filled.
	 */
	public static final RegistryObject<CreativeModeTab> HEARTS_OF_POWER = REGISTRY.register("hearts_of_power", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.hearts_of_power.hearts_of_power")).m_257737_(() -> new ItemStack(HeartsOfPowerModItems.HEART_FRAGMENT.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(HeartsOfPowerModItems.HEART_FRAGMENT.get());
		tabData.m_246326_(HeartsOfPowerModItems.HEALING_HEART.get());
		tabData.m_246326_(HeartsOfPowerModItems.TANK_HEART.get());
		tabData.m_246326_(HeartsOfPowerModItems.HEART_CHAIN.get());
		// The crafting table is added through the value its block returns from m_5456_, not as an
		// item object of its own.
		tabData.m_246326_(HeartsOfPowerModBlocks.HEART_CRAFTING_TABLE.get().m_5456_());
		tabData.m_246326_(HeartsOfPowerModItems.WARRIOR_HEART.get());
	}).m_257652_());
}
