// Stand-in for net.minecraft.world.level.block.state.BlockState (Minecraft 1.20.1): a block's state (this stand-in's blocks have no properties).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
	@Override
	public String toString() {
		return getBlock.toString();
	}
}
