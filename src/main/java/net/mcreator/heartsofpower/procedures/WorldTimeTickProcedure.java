/*
 * Adds one to MapVariables' WorldTime at the end of each overworld tick, then calls syncData so
 * the new value is passed on.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldTimeTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase of the overworld counts, so each tick adds exactly one rather than
		// one per phase or per dimension.
		if (event.phase == TickEvent.Phase.END && event.level.dimension() == Level.OVERWORLD) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// the world's age in ticks, which play time bans are measured against
		HeartsOfPowerModVariables.MapVariables.get(world).WorldTime = HeartsOfPowerModVariables.MapVariables.get(world).WorldTime + 1;
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
	}
}
