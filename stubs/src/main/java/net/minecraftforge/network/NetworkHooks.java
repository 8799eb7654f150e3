// Stand-in for net.minecraftforge.network.NetworkHooks (Forge 47): only what Hearts of Power calls.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraftforge.common.util.FakePlayer;

public class NetworkHooks {
	/** Opens the menu on the server, and on the player's client its copy (from the position sent along) and screen. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player instanceof FakePlayer || player.openMenu(provider).isEmpty())
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos);
		player.server.client().ifPresent(client -> client.openMenuScreen(player, player.f_36096_, extraData, provider.getDisplayName()));
	}
}
