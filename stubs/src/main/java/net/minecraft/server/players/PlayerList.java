// Stand-in for net.minecraft.server.players.PlayerList (Minecraft 1.20.1, with Forge's player events): only what Hearts of Power and its host call.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.Output;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/** Each player's capability data, saved at logout and read back at the next login. */
	private final Map<String, CompoundTag> savedCaps = new HashMap<>();
	/** Each player as it left: where it stood and its respawn point come back at the next login. */
	private final Map<String, ServerPlayer> leftPlayers = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer player : players)
			if (player.m_7755_().getString().equalsIgnoreCase(name))
				return player;
		return null;
	}

	/** Sent to every player and the server's log: printed once. */
	public void m_240416_(Component message, boolean overlay) {
		Output.line("[broadcast] " + message.getString());
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		m_240416_(message, overlay);
	}

	/** Logs a player in at the world spawn the first time, else where it left, with the capability data and respawn point it had. */
	public ServerPlayer placeNewPlayer(String name) {
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(server, level, name);
		if (savedCaps.containsKey(name))
			player.deserializeCaps(savedCaps.get(name));
		ServerPlayer left = leftPlayers.get(name);
		if (left == null) {
			spawn(player);
		} else {
			player.setRespawnPosition(left.getRespawnDimension(), left.getRespawnPosition(), 0, left.isRespawnForced(), false);
			spawn(player, left.m_20185_(), left.m_20186_(), left.m_20189_());
		}
		m_240416_(Component.m_237113_(name + " joined the game"), false);
		server.client().ifPresent(client -> client.playerJoined(player));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Logs a player out: the event first, then the menu is closed and its capability data kept. */
	public void remove(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		if (player.f_36096_ != player.inventoryMenu)
			player.doCloseContainer();
		savedCaps.put(player.m_7755_().getString(), player.serializeCaps());
		leftPlayers.put(player.m_7755_().getString(), player);
		players.remove(player);
		player.m_146870_();
		m_240416_(Component.m_237113_(player.m_7755_().getString() + " left the game"), false);
		server.client().ifPresent(client -> client.playerLeft(player));
	}

	/**
	 * A dead player comes back as a new player at its forced respawn point, else at the world spawn (there are no beds
	 * here): the old one leaves its level first, as in the game.
	 */
	public ServerPlayer respawn(ServerPlayer old) {
		String name = old.m_7755_().getString();
		players.remove(old);
		old.serverLevel().removePlayerImmediately(old, Entity.RemovalReason.DISCARDED);
		BlockPos point = old.isRespawnForced() ? old.getRespawnPosition() : null;
		ServerPlayer player = new ServerPlayer(server, point == null ? server.overworld() : server.getLevel(old.getRespawnDimension()), name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		if (point == null) {
			spawn(player);
		} else {
			player.setRespawnPosition(old.getRespawnDimension(), point, 0, true, false);
			spawn(player, point.getX() + 0.5, point.getY(), point.getZ() + 0.5);
		}
		server.client().ifPresent(client -> client.playerJoined(player));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	private void spawn(ServerPlayer player) {
		LevelData data = server.overworld().m_6106_();
		// The exact block center, where the game spreads players around it by the spawnRadius
		// rule.
		spawn(player, data.getXSpawn() + 0.5, data.getYSpawn(), data.getZSpawn() + 0.5);
	}

	private void spawn(ServerPlayer player, double x, double y, double z) {
		player.setPos(x, y, z);
		players.add(player);
		player.serverLevel().addFreshEntity(player);
	}
}
