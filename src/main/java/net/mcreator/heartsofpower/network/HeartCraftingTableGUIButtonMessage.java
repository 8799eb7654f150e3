/*
 * Carries a button press from the heart crafting table screen and opens one of three heart menus
 * at the position sent with it. The four ints travel in a fixed order: the FriendlyByteBuf
 * constructor reads buttonID, x, y and z in the same order that buffer writes them, so both must
 * change together. handler defers the work to the main game thread through enqueueWork and marks
 * the packet handled straight away.
 */
package net.mcreator.heartsofpower.network;

import java.util.function.Supplier;

import net.mcreator.heartsofpower.HeartsOfPowerMod;
import net.mcreator.heartsofpower.init.HeartsOfPowerModMenus;
import net.mcreator.heartsofpower.world.inventory.HealingHeartGUIMenu;
import net.mcreator.heartsofpower.world.inventory.TankHeartGUIMenu;
import net.mcreator.heartsofpower.world.inventory.WarriorHeartGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HeartCraftingTableGUIButtonMessage {
	private final int buttonID, x, y, z;

	public HeartCraftingTableGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HeartCraftingTableGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HeartCraftingTableGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(HeartCraftingTableGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The position comes from the packet, not from the player's own location, and is
			// rebuilt into a BlockPos for the new menu.
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// IDs 0, 1 and 2 open the warrior, tank and healing menus; any other ID does nothing. The
		// checks are separate ifs, but since the IDs are distinct, at most one of them runs.
		if (buttonID == 0) {
			HeartsOfPowerModMenus.open(entity, "WarriorHeartGUI", WarriorHeartGUIMenu::new, new BlockPos(x, y, z));
		}
		if (buttonID == 1) {
			HeartsOfPowerModMenus.open(entity, "TankHeartGUI", TankHeartGUIMenu::new, new BlockPos(x, y, z));
		}
		if (buttonID == 2) {
			HeartsOfPowerModMenus.open(entity, "HealingHeartGUI", HealingHeartGUIMenu::new, new BlockPos(x, y, z));
		}
	}

	/**
	 * Registration happens on the mod bus during common setup. Only after this can the channel
	 * encode, decode and dispatch this class.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HeartsOfPowerMod.addNetworkMessage(HeartCraftingTableGUIButtonMessage.class, HeartCraftingTableGUIButtonMessage::buffer, HeartCraftingTableGUIButtonMessage::new, HeartCraftingTableGUIButtonMessage::handler);
	}
}
