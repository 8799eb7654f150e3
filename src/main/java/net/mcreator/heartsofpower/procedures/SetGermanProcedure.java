/*
 * Switches the world-level message language to German by setting German and clearing English,
 * syncing after each write, then informs the calling player.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetGermanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// German is set before English is cleared, so the first syncData runs while both flags are
		// true.
		HeartsOfPowerModVariables.MapVariables.get(world).German = true;
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		HeartsOfPowerModVariables.MapVariables.get(world).English = false;
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§l§f[§bPower§f]§7 setet message language to §bGerman"), false);
	}
}
