/*
 * Registers the spielzeit command with a check branch and an anzeige branch that splits into an
 * and aus. Each branch routes the level and the resolved entity to its own play-time procedure.
 */
package net.mcreator.heartsofpower.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.heartsofpower.procedures.PlayTimeBarOfProcedure;
import net.mcreator.heartsofpower.procedures.PlayTimeBarOnProcedure;
import net.mcreator.heartsofpower.procedures.PlayTimeCheckProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayTimeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("spielzeit").then(Commands.m_82127_("check").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Without a source entity, a fake player is substituted on a ServerLevel; otherwise
			// null reaches the procedure.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			PlayTimeCheckProcedure.execute(world, entity);
			return 0;
		})).then(Commands.m_82127_("anzeige").then(Commands.m_82127_("an").then(Commands.m_82129_("an", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			PlayTimeBarOnProcedure.execute(world, entity);
			return 0;
		}))).then(Commands.m_82127_("aus").then(Commands.m_82129_("aus", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			PlayTimeBarOfProcedure.execute(world, entity);
			return 0;
		})))));
	}
}
