// Stand-in for net.minecraftforge.event.entity.player.PlayerInteractEvent (Forge 47): a player right-clicks a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final BlockPos pos;

	protected PlayerInteractEvent(Player player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}

	public Level getLevel() {
		return getEntity().m_9236_();
	}

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent {
		/**
		 * Forge's RightClickBlock also carries the hand and the hit result.
		 */
		public RightClickBlock(Player player, BlockPos pos) {
			super(player, pos);
		}
	}
}
