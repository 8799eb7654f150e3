package net.mcreator.heartsofpower.init;

import net.mcreator.heartsofpower.world.inventory.CraftGUIMenu;
import net.mcreator.heartsofpower.world.inventory.HealingHeartGUIMenu;
import net.mcreator.heartsofpower.world.inventory.HeartCraftingTableGUIMenu;
import net.mcreator.heartsofpower.world.inventory.TankHeartGUIMenu;
import net.mcreator.heartsofpower.world.inventory.WarriorHeartGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeartsOfPowerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "hearts_of_power");
	public static final RegistryObject<MenuType<HeartCraftingTableGUIMenu>> HEART_CRAFTING_TABLE_GUI = REGISTRY.register("heart_crafting_table_gui",
			() -> IForgeMenuType.create(HeartCraftingTableGUIMenu::new));
	public static final RegistryObject<MenuType<HealingHeartGUIMenu>> HEALING_HEART_GUI = REGISTRY.register("healing_heart_gui", () -> IForgeMenuType.create(HealingHeartGUIMenu::new));
	public static final RegistryObject<MenuType<CraftGUIMenu>> CRAFT_GUI = REGISTRY.register("craft_gui", () -> IForgeMenuType.create(CraftGUIMenu::new));
	public static final RegistryObject<MenuType<TankHeartGUIMenu>> TANK_HEART_GUI = REGISTRY.register("tank_heart_gui", () -> IForgeMenuType.create(TankHeartGUIMenu::new));
	public static final RegistryObject<MenuType<WarriorHeartGUIMenu>> WARRIOR_HEART_GUI = REGISTRY.register("warrior_heart_gui", () -> IForgeMenuType.create(WarriorHeartGUIMenu::new));
}
