/*
 * Connects each of the five mod menu types to the client screen that draws it, once during client
 * setup. The subscriber listens only on the client distribution and the mod event bus, so a
 * dedicated server never loads these screen classes.
 */
package net.mcreator.heartsofpower.init;

import net.mcreator.heartsofpower.client.gui.CraftGUIScreen;
import net.mcreator.heartsofpower.client.gui.HealingHeartGUIScreen;
import net.mcreator.heartsofpower.client.gui.HeartCraftingTableGUIScreen;
import net.mcreator.heartsofpower.client.gui.TankHeartGUIScreen;
import net.mcreator.heartsofpower.client.gui.WarriorHeartGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class HeartsOfPowerModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The bindings go through enqueueWork instead of running directly in the handler, so they
		// run as queued setup work. Each get() needs its menu registry entry to exist by then.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(HeartsOfPowerModMenus.HEART_CRAFTING_TABLE_GUI.get(), HeartCraftingTableGUIScreen::new);
			MenuScreens.m_96206_(HeartsOfPowerModMenus.HEALING_HEART_GUI.get(), HealingHeartGUIScreen::new);
			MenuScreens.m_96206_(HeartsOfPowerModMenus.CRAFT_GUI.get(), CraftGUIScreen::new);
			MenuScreens.m_96206_(HeartsOfPowerModMenus.TANK_HEART_GUI.get(), TankHeartGUIScreen::new);
			MenuScreens.m_96206_(HeartsOfPowerModMenus.WARRIOR_HEART_GUI.get(), WarriorHeartGUIScreen::new);
		});
	}
}
