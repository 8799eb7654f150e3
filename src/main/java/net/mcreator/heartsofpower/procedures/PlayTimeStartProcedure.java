/*
 * Refills a player's playtime on login. When the world-wide limit is on and both PlayTimeM and
 * PlayTimeS are at or below zero, both are reset to 59, which gives 59 minutes and 59 seconds.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayTimeStartProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Public entry point for callers that have no event; it passes null for the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HeartsOfPowerModVariables.MapVariables.get(world).PlayTimeOn == true) {
			// Both fields must be used up: 0 min and 0 sec resets, while 0 min and 5 sec, or 3 min
			// and -1 sec, is left as it is.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM <= 0
					&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= 0) {
				{
					double _setval = 59;
					// Each field is synced right after it is written.
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayTimeM = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 59;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayTimeS = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
