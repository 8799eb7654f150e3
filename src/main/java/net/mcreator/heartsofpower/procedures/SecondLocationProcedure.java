/*
 * Stores the command's x, y and z double arguments as the world-level fields x2, y2 and z2, the
 * second spawn location, then echoes the three values to the calling player. Each field is written
 * and synced on its own, so syncData runs three times.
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

public class SecondLocationProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		HeartsOfPowerModVariables.MapVariables.get(world).x2 = DoubleArgumentType.getDouble(arguments, "x");
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		HeartsOfPowerModVariables.MapVariables.get(world).y2 = DoubleArgumentType.getDouble(arguments, "y");
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		HeartsOfPowerModVariables.MapVariables.get(world).z2 = DoubleArgumentType.getDouble(arguments, "z");
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		// The coordinates are read again from the arguments, not from the stored fields. Each one
		// is concatenated as a double, so an x of 10 prints as 10.0.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("§l§f[§bPower§f]§7 Setet spawn location no.2 to §e" + DoubleArgumentType.getDouble(arguments, "x") + " "
							+ DoubleArgumentType.getDouble(arguments, "y") + " " + DoubleArgumentType.getDouble(arguments, "z")),
					false);
	}
}
