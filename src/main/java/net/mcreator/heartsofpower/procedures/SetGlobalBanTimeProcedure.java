/*
 * Stores the "ticks" double argument as the world-level BannTime, syncs it, and reports it to the
 * calling player.
 */
package net.mcreator.heartsofpower.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetGlobalBanTimeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The value is stored in ticks as given and is not converted here, so 1200 is kept as
		// 1200.0.
		HeartsOfPowerModVariables.MapVariables.get(world).BannTime = DoubleArgumentType.getDouble(arguments, "ticks");
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		// Unlike the other messages, this text has no prefix. The tick count prints as a double,
		// for example 1200.0.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Bann time setet to " + DoubleArgumentType.getDouble(arguments, "ticks")), false);
	}
}
