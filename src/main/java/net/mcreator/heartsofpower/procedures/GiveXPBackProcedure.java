/*
 * Pays stored experience back to a player once the event timer has run out. HeartChaintimer in the
 * world's MapVariables gates everything. At zero or below, a positive xpsave from the player's
 * capability is handed to m_6749_, reported, and then reset to 0 and synced. The German and
 * English flags each add their own message, so both, one or neither may be sent.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GiveXPBackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 0) {
			// If the capability is absent, orElse yields a new PlayerVariables, so the value read
			// comes from a fresh default object rather than stored data.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).xpsave > 0) {
				// The double xpsave is truncated by the int cast, so a stored 12.7 gives 12 while
				// the message below still prints 12.7.
				if (entity instanceof Player _player)
					_player.m_6749_((int) (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).xpsave);
				if (HeartsOfPowerModVariables.MapVariables.get(world).German && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Du hast §a"
							+ (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).xpsave + "§7xp zurück erhalten"), false);
				}
				if (HeartsOfPowerModVariables.MapVariables.get(world).English && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_(
							"§l§f[§bPower§f]§7 You get §a" + (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).xpsave + "§7xp back"),
							false);
				}
				{
					// The reset comes after both messages because they read xpsave; zeroing first
					// would report 0. With no capability present, ifPresent skips both the reset
					// and the sync.
					double _setval = 0;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xpsave = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (HeartsOfPowerModVariables.MapVariables.get(world).German && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Du hast keine gespeicherten XP"), false);
				}
				if (HeartsOfPowerModVariables.MapVariables.get(world).English && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 You dont have saved xp"), false);
				}
			}
		} else {
			if (HeartsOfPowerModVariables.MapVariables.get(world).German && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				_player.m_5661_(Component.m_237113_(
						"§l§f[§bPower§f]§7 Das Event ist noch nicht vorbei du kannst deine XP erst nach dem Event wieder abholen"),
						false);
			}
			if (HeartsOfPowerModVariables.MapVariables.get(world).English && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				_player.m_5661_(Component
						.m_237113_("§l§f[§bPower§f]§7 The event is not over yet – you can only claim your XP after it ends."),
						false);
			}
		}
	}
}
