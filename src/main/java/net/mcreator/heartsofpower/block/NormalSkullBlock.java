/*
 * Skull block whose player-break hook runs SkullBreakProcedure with the block's coordinates and
 * the breaking player, after the inherited break handling.
 */
package net.mcreator.heartsofpower.block;

import net.mcreator.heartsofpower.procedures.SkullBreakProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class NormalSkullBlock extends Block {
	public NormalSkullBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The inherited handling runs first and its result is returned unchanged, so the procedure
		// cannot change the value the caller gets.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// Called whatever retval holds, with the position split into three coordinates.
		SkullBreakProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return retval;
	}
}
