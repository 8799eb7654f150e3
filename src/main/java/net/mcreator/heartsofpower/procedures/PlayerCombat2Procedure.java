/*
 * Counts down a per-player combat timer (Combat, in seconds) on each player tick and sets
 * PlayerHitCount from the time that remains. While the timer is positive it shows the rounded
 * seconds left in the language chosen by the MapVariables German and English flags, then subtracts
 * one tick's worth. The hit-count bands are then applied to the decremented value. All state lives
 * in the player-variables capability and each write is synced at once.
 */
package net.mcreator.heartsofpower.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables.MapVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerCombat2Procedure {
	/**
	 * END phase only, so the timer drops by 0.05 once per tick, one second per 20 ticks.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat > 0) {
			// DecimalFormat("##") prints no fraction digits and rounds half-even, so 14.96 shows
			// as "15" and 12.5 as "12". The message goes out before the decrement, so it shows the
			// value at the start of this tick.
			if ((MapVariables.get(world).German) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cIm Kampf!" + "\u00A77 (" + new DecimalFormat("##").format((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat) + "s \u00FCbrig)")),
						true);
			if ((MapVariables.get(world).English) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cIn Combat!" + "\u00A77 (" + new DecimalFormat("##").format((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat) + "s left)")),
						true);
			// one tick is 1/20 of a second
			{
				// Combat can dip just below zero, e.g. 0.03 becomes -0.02; the check below treats
				// that as out of combat but leaves the negative value in place.
				double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat - 0.05;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Combat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This and the band checks read Combat after the decrement above; out of combat the hit
		// count goes back to 0.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat <= 0) {
			{
				double _setval = 0;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHitCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// hit count depends on the remaining combat time
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat <= 15 && (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat >= 1) {
			{
				double _setval = 0;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHitCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Values between the bands (between 0 and 1, 15 and 30, 50 and 60, or above 120) match no
		// check and keep whatever PlayerHitCount already holds. A timer falling from 65 keeps 3
		// between 60 and 50, then becomes 1.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat <= 50 && (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat >= 30) {
			{
				double _setval = 1;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHitCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The bands do not overlap, so at most one hit-count write happens per tick.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat <= 120 && (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat >= 60) {
			{
				double _setval = 3;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHitCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
