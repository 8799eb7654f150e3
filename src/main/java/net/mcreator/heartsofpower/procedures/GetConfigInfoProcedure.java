/*
 * Reports six world-wide switches to the calling player, one status line per switch. Each switch
 * is read fresh from HeartsOfPowerModVariables.MapVariables.get(world) and tested twice, once for
 * true and once for false, so exactly one of the two lines fires per switch and six lines are sent
 * in all. Nothing is changed here; the procedure only reads state that other procedures, such as
 * HCTOfProcedure, write.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetConfigInfoProcedure {
	/**
	 * A null entity ends the call at once. A non-Player entity passes this check but fails every
	 * instanceof test below, so it gets no lines.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every branch also requires m_5776_ on the player's m_9236_ to be false, so when it is
		// true the call sends nothing for any switch.
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).HCT) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 HCT is §4OF"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).HCT && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 HCT is §aON"), false);
		}
		// Unlike HCT, the remaining switches test the ON case before the OFF case. Since only one
		// of each pair can fire, the lines still arrive in HCT, Brewingstand, Villager, Pillager,
		// Evoker, Vindicator order, whatever the values.
		if (HeartsOfPowerModVariables.MapVariables.get(world).brewingstand && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Brewingstand is §aON"), false);
		}
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).brewingstand) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Brewingstand is §4OF"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).villager && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Villager are §aON"), false);
		}
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).villager) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Villager are §4OF"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).Pillager && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Pillager are §aON"), false);
		}
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).Pillager) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Pillager are §4OF"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).magicer && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Evoker are §aON"), false);
		}
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).magicer) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Evoker are §4OF"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).vindecator && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Vindicator are §aON"), false);
		}
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).vindecator) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 Vindicator are §4OF"), false);
		}
	}
}
