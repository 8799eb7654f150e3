// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl (Minecraft 1.20.1): a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.Output;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	/** Moves the player and tells its client. */
	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.teleportTo(x, y, z);
		player.setRot(yRot, xRot);
	}

	/** Drops the connection: the player is shown the reason and leaves. */
	public void disconnect(Component reason) {
		Output.line("[kick " + player.m_7755_().getString() + "] " + reason.getString());
		player.server.m_6846_().remove(player);
	}
}
