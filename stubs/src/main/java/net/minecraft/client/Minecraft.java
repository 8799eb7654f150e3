// Stand-in for net.minecraft.client.Minecraft (Minecraft 1.20.1): the one client of the integrated server; only what Hearts of Power and its host call.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final ClientLevel level = new ClientLevel();
	public final Font font = new Font();
	/** The options' key mappings. */
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	private final EntityModelSet entityModels = new EntityModelSet();
	private String localName;
	private ServerPlayer serverPlayer;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	/** The integrated server's player of this client. */
	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public void setScreen(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** The first player to join plays on this client; it gets a client player whenever it (re)joins the level. */
	public void playerJoined(ServerPlayer player) {
		String name = player.m_7755_().getString();
		if (localName == null)
			localName = name;
		if (localName.equals(name)) {
			serverPlayer = player;
			f_91074_ = new LocalPlayer(this, name);
			f_91080_ = null;
		}
	}

	public void playerLeft(ServerPlayer player) {
		if (player == serverPlayer) {
			serverPlayer = null;
			f_91074_ = null;
			f_91080_ = null;
		}
	}

	public void serverClosedContainer(ServerPlayer player) {
		if (player == serverPlayer && f_91074_ != null) {
			f_91074_.f_36096_ = f_91074_.inventoryMenu;
			f_91080_ = null;
		}
	}

	/** The server opened a menu for this client's player: the client's copy of it, kept in step, and its screen. */
	public void openMenuScreen(ServerPlayer player, AbstractContainerMenu menu, FriendlyByteBuf extraData, Component title) {
		if (player != serverPlayer)
			return;
		AbstractContainerMenu copy = menu.getType().create(menu.containerId, f_91074_.getInventory(), extraData);
		f_91074_.f_36096_ = copy;
		menu.synchronizer = (slot, stack) -> copy.getSlot(slot).m_5852_(stack);
		menu.m_38946_();
		setScreen(MenuScreens.create(copy, f_91074_.getInventory(), title));
	}
}
