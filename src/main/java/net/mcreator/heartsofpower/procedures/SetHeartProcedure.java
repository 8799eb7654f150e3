/*
 * Sets the Hearts count of the entity named by the "name" argument to the "count" double argument,
 * syncs that entity's variables, and reports the new count to the calling player. The value is
 * read once into _setval for the capability callback. The message reads "count" again and formats
 * it.
 */
package net.mcreator.heartsofpower.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetHeartProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "count");
			// The target lookup is wrapped to catch CommandSyntaxException; after printing its
			// trace it returns null.
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Hearts = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
		// The message is sent only when the caller is a Player whose m_9236_().m_5776_() check is
		// false. DecimalFormat("##") prints no fraction digits and rounds half-even, so 7.6 shows
		// as 8, 6.5 as 6 and 10 as 10. The stored value keeps its fraction.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("§l§f[§bPower§f]§7 Setet Hearts for §a" + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().m_5446_().getString() + "§7 to §a" + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "count"))),
					false);
	}
}
