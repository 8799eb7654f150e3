/*
 * Registers the server command getxp, which resolves the entity running it and passes the level
 * and that entity to GiveXPBackProcedure.
 */
package net.mcreator.heartsofpower.command;

import net.mcreator.heartsofpower.procedures.GiveXPBackProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetxpCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("getxp").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Sources without an entity, such as the server console, get a fake player when the
			// level is a ServerLevel; otherwise entity stays null and is passed on as null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			GiveXPBackProcedure.execute(world, entity);
			// The dispatcher is always told 0, whatever the procedure did.
			return 0;
		}));
	}
}
