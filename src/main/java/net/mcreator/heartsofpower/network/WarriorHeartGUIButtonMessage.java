/*
 * Sends a GUI button press plus a block position over the network and, on receipt, opens one of
 * two mod menus at that position. The int constructor builds a message and buffer writes it. The
 * buffer constructor reads it back, and handler passes the fields to handleButtonAction on the
 * game thread. registerMessage hands these three to HeartsOfPowerMod.addNetworkMessage at common
 * setup.
 */
package net.mcreator.heartsofpower.network;

import java.util.function.Supplier;

import net.mcreator.heartsofpower.HeartsOfPowerMod;
import net.mcreator.heartsofpower.init.HeartsOfPowerModMenus;
import net.mcreator.heartsofpower.world.inventory.CraftGUIMenu;
import net.mcreator.heartsofpower.world.inventory.HeartCraftingTableGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WarriorHeartGUIButtonMessage {
	private final int buttonID, x, y, z;

	public WarriorHeartGUIButtonMessage(FriendlyByteBuf buffer) {
		// The reads must follow buffer's write order of buttonID, x, y, then z, or the id and the
		// coordinates would land in the wrong fields.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WarriorHeartGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WarriorHeartGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(WarriorHeartGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued with enqueueWork rather than run directly because Forge delivers
		// packets on a network thread. The packet is marked handled at once, before the queued
		// work runs.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Button 0 opens HeartCraftingTableGUI and button 1 opens CraftGUI, both for the block at (x,
	 * y, z). Any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			HeartsOfPowerModMenus.open(entity, "HeartCraftingTableGUI", HeartCraftingTableGUIMenu::new, new BlockPos(x, y, z));
		}
		if (buttonID == 1) {
			HeartsOfPowerModMenus.open(entity, "CraftGUI", CraftGUIMenu::new, new BlockPos(x, y, z));
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HeartsOfPowerMod.addNetworkMessage(WarriorHeartGUIButtonMessage.class, WarriorHeartGUIButtonMessage::buffer, WarriorHeartGUIButtonMessage::new, WarriorHeartGUIButtonMessage::handler);
	}
}
