/*
 * Sends the player a chat notice that the tank heart has already been made, but only while
 * TankHeartGlobal is true in this world's MapVariables.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CraftTankHeartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns without any message.
		if (entity == null)
			return;
		if (HeartsOfPowerModVariables.MapVariables.get(world).TankHeartGlobal
				&& entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("\u00A7f[\u00A7bPower\u00A7f]\u00A77 Das\u00A7b Panzer Herz\u00A77 wurde bereits Hergestellt"), false);
		}
	}
}
