/*
 * Registers the specialheart command tree with three leaves under GetRecipe, one for each heart
 * kind. Each leaf resolves the entity running it and calls the matching crafting recipe procedure
 * with that entity. The three executors differ only in the procedure they call.
 */
package net.mcreator.heartsofpower.command;

import net.mcreator.heartsofpower.procedures.HealingHeartCraftingRecipeProcedure;
import net.mcreator.heartsofpower.procedures.TankHeartCraftingRecipeProcedure;
import net.mcreator.heartsofpower.procedures.WarriorHeartCraftingRecipeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HeartCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// A full path looks like /specialheart GetRecipe TankHeart; /specialheart or /specialheart
		// GetRecipe alone reaches no executor, so the dispatcher rejects them as incomplete.
		event.getDispatcher()
				.register(Commands.m_82127_("specialheart")
						.then(Commands.m_82127_("GetRecipe").then(Commands.m_82127_("HealingHeart").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// The level is read only for this fallback, since the recipe
							// procedures receive just the entity: with no source entity on a
							// ServerLevel, a fake player stands in.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							HealingHeartCraftingRecipeProcedure.execute(entity);
							return 0;
						})).then(Commands.m_82127_("TankHeart").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							TankHeartCraftingRecipeProcedure.execute(entity);
							return 0;
						})).then(Commands.m_82127_("WarriorHeart").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							WarriorHeartCraftingRecipeProcedure.execute(entity);
							return 0;
						}))));
	}
}
