// Stand-in for net.minecraft.world.level.material.FluidState (Minecraft 1.20.1): the fluid at a position (this stand-in's world holds none).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	public static final FluidState EMPTY = new FluidState();

	/** The block left behind when the block in this fluid is gone. */
	public BlockState createLegacyBlock() {
		return Blocks.f_50016_.m_49966_();
	}
}
