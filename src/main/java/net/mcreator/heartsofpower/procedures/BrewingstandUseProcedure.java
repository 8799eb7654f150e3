/*
 * Cancels right-clicks on brewing stands while the brewingstand field of MapVariables.get(world)
 * is false, and leaves every other block interaction alone.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BrewingstandUseProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Every block right-click reaches execute, and the block type is checked there rather than
		// here.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// The setting is read first, so when brewingstand is true the block state is never
		// fetched. Cancelling needs an event, which this path always has.
		if (!HeartsOfPowerModVariables.MapVariables.get(world).brewingstand && (world.getBlockState(BlockPos.m_274561_(x, y, z))).getBlock() == Blocks.BREWING_STAND) {
			if (event != null && event.isCancelable())
				event.setCanceled(true);
		}
	}
}
