// Stand-in for net.minecraftforge.network.PacketDistributor (Forge 47): only what Hearts of Power calls.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/** To one player's client. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	/** To every client. */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<ServerPlayer> player) {
		return new PacketTarget(p -> p == player.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(p -> true);
	}

	/** The server players whose clients get the message. */
	public record PacketTarget(Predicate<ServerPlayer> reaches) {
	}
}
