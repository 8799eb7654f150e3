// Stand-in for net.minecraft.server.level.ServerPlayer (Minecraft 1.20.1): only what Hearts of Power and its host call.
package net.minecraft.server.level;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import standin.Output;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer server;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private int containerCounter;
	private String lastActionBar = "";
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	@Nullable
	private BlockPos respawnPosition;
	private boolean respawnForced;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	/** The player's own respawn point; without a bed (none in this host) only a forced one is used. */
	public void setRespawnPosition(ResourceKey<Level> dimension, @Nullable BlockPos position, float angle, boolean forced, boolean sendMessage) {
		// The angle and sendMessage are ignored; the game keeps the angle and, when asked, tells
		// the player the point was set.
		this.respawnDimension = dimension;
		this.respawnPosition = position;
		this.respawnForced = forced;
	}

	public ResourceKey<Level> getRespawnDimension() {
		return respawnDimension;
	}

	@Nullable
	public BlockPos getRespawnPosition() {
		return respawnPosition;
	}

	public boolean isRespawnForced() {
		return respawnForced;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level;
	}

	/** Chat lines and the action bar as the player's client shows them; an unchanged action bar is not shown again. */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		String text = message.getString();
		if (!actionBar)
			Output.line("[" + m_7755_().getString() + "] " + text);
		else if (!text.equals(lastActionBar))
			Output.line("[" + m_7755_().getString() + " actionbar] " + text);
		if (actionBar)
			lastActionBar = text;
	}

	@Override
	public void sendSystemMessage(Component message) {
		m_5661_(message, false);
	}

	/** On this integrated server the owner, the local client's player, is an operator; the others are not. */
	public int getPermissionLevel() {
		return server.client().map(Minecraft::serverPlayer).orElse(null) == this ? 4 : 0;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), serverLevel(), getPermissionLevel(), m_7755_().getString(), m_5446_(), server, this);
	}

	/** Opens the provider's menu (closing the open one) and returns its id. */
	public OptionalInt openMenu(MenuProvider provider) {
		if (f_36096_ != inventoryMenu)
			doCloseContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		f_36096_ = menu;
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void doCloseContainer() {
		super.doCloseContainer();
		server.client().ifPresent(client -> client.serverClosedContainer(this));
	}
}
