/*
 * Counts down a per-player play-time budget on each player tick and bans and kicks the player when
 * it runs out. The budget is kept as whole minutes (PlayTimeM) plus fractional seconds (PlayTimeS)
 * in the player-variables capability. The timer only runs while the world-wide MapVariables flag
 * PlayTimeOn is set and the player's BanUntil lies before WorldTime. Each tick rolls spent seconds
 * into the next minute, subtracts one tick, checks for expiry, then sends warnings at fixed minute
 * marks in German, English or both, by two MapVariables flags. Every write goes through the
 * capability and is synced straight away.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables.MapVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayTimeTickProcedure {
	/**
	 * Only the END phase is handled, so the countdown runs once per tick; the player's own level
	 * and position become the world and coordinates.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event, which the body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, reads come from a fresh default PlayerVariables and
		// the ifPresent writes below do nothing. While BanUntil is not below WorldTime the whole
		// countdown is skipped, which is what pauses it during a ban.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).BanUntil < (MapVariables.get(world).WorldTime)
				&& (MapVariables.get(world).PlayTimeOn)) {
			// seconds ran out: roll over into the next minute
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= -1 && (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM > 0) {
				{
					// Restarting at 59 with the counter running down to -1 gives each minute a
					// span of 60 seconds, about 1200 ticks of 0.05.
					double _setval = 59;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayTimeS = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// PlayTimeM has not been written yet, so this is the old minute count minus
					// one, e.g. 31 becomes 30.
					double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM - 1;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayTimeM = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// one tick is 1/20 of a second
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS > -1) {
				{
					// Because this runs after the rollover, the tick that resets seconds to 59
					// also spends 0.05 of it, leaving 58.95. Repeated floating-point subtraction
					// lands near -1, not exactly on it.
					double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS - 0.05;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayTimeS = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// play time used up: ban until the break is over and kick
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM <= 0
					&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= -1) {
				{
					// Reached on the tick where seconds fall to -1 with no minutes left; rollover
					// and decrement both skip then. Once BanUntil is set the outer check fails on
					// later ticks, so this runs once per expiry. Example: WorldTime 1000 and
					// BannTime 500 give BanUntil 1500.
					double _setval = (MapVariables.get(world).WorldTime) + (MapVariables.get(world).BannTime);
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BanUntil = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The ban is recorded whatever the language flags say; the kick only happens for a
				// set flag, and with both flags set two kick commands run. The command source sits
				// at the player's position with permission level 4, and @p picks the player
				// nearest to that position.
				if ((MapVariables.get(world).German) && world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("kick @p Spielzeit ist abgelaufen - 24h Pause"));
				if ((MapVariables.get(world).English) && world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("kick @p Playtime is expired - 24h break"));
			}
			// Each warning fires only on the single tick where seconds have just reached -1 at
			// that minute count, because the next tick rolls them back to 59; PlayTimeM 30 with
			// PlayTimeS -1 is the moment just before 29:59.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM == 30
					&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= -1) {
				if ((MapVariables.get(world).German) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warnung du hast noch 30 Minuten Spielzeit!"), false);
				if ((MapVariables.get(world).English) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warning you still have 30 minutes of playtime!"), false);
			}
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM == 15
					&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= -1) {
				if ((MapVariables.get(world).German) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warnung du hast noch 15 Minuten Spielzeit!"), false);
				if ((MapVariables.get(world).English) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warning you still have 15 minutes of playtime!"), false);
			}
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM == 10
					&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= -1) {
				if ((MapVariables.get(world).German) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warnung du hast noch 10 Minuten Spielzeit!"), false);
				if ((MapVariables.get(world).English) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warning you still have 10 minutes of playtime!"), false);
			}
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM == 5
					&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= -1) {
				if ((MapVariables.get(world).German) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warnung du hast noch 5 Minuten Spielzeit!"), false);
				if ((MapVariables.get(world).English) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warning you still have 5 minutes of playtime!"), false);
			}
			// This is the last warning; the next time seconds reach -1 the minutes are 0, which
			// triggers the ban and kick instead.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM == 1
					&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS <= -1) {
				if ((MapVariables.get(world).German) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warnung du hast noch 1 Minuten Spielzeit!"), false);
				if ((MapVariables.get(world).English) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Warning you still have 1 minutes of playtime!"), false);
			}
		}
	}
}
