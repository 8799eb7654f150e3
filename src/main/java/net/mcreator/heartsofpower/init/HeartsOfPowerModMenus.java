/*
 * Registers five menu types under hearts_of_power and provides open, which shows a titled menu at
 * a block position to a server player. IForgeMenuType builds each type from a constructor taking a
 * window id, an inventory and a byte buffer. open feeds that same kind of constructor a buffer
 * holding the position.
 */
package net.mcreator.heartsofpower.init;

import io.netty.buffer.Unpooled;

import net.mcreator.heartsofpower.world.inventory.CraftGUIMenu;
import net.mcreator.heartsofpower.world.inventory.HealingHeartGUIMenu;
import net.mcreator.heartsofpower.world.inventory.HeartCraftingTableGUIMenu;
import net.mcreator.heartsofpower.world.inventory.TankHeartGUIMenu;
import net.mcreator.heartsofpower.world.inventory.WarriorHeartGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;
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

	/**
	 * Does nothing unless entity is a ServerPlayer, so a client-side player is ignored. For
	 * example, open(player, "Table", HeartCraftingTableGUIMenu::new, pos) opens that menu titled
	 * Table, and the title text is built with Component.m_237113_.
	 */
	public static void open(Player entity, String title, IContainerFactory<?> menu, BlockPos pos) {
		if (entity instanceof ServerPlayer player) {
			// NetworkHooks.openScreen writes pos into the packet for the client, whose menu type
			// factory reads it back; the server builds its own menu in createMenu below.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.m_237113_(title);
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A fresh buffer carrying only the position is built for the server-side menu,
					// so it receives the same extra data the client gets.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
	}
}
