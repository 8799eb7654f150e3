/*
 * Builds the server's power command tree and routes each complete path to exactly one procedure
 * call. registerCommand runs on each RegisterCommandsEvent and nests nodes with then. It attaches
 * executes only at the leaves, so a path that stops early, such as power location 1 with no
 * coordinates, is rejected by the dispatcher as incomplete. Every leaf repeats the same prelude:
 * it takes the source's level and entity, and substitutes the Forge fake player for that level
 * when there is no entity. Each leaf then returns 0 whatever the procedure did.
 */
package net.mcreator.heartsofpower.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.heartsofpower.procedures.BrewingstandOfProcedure;
import net.mcreator.heartsofpower.procedures.BrewingstandOnProcedure;
import net.mcreator.heartsofpower.procedures.CheckHeartsProcedure;
import net.mcreator.heartsofpower.procedures.FirstLocationProcedure;
import net.mcreator.heartsofpower.procedures.FiveLocationProcedure;
import net.mcreator.heartsofpower.procedures.FortLocationProcedure;
import net.mcreator.heartsofpower.procedures.GetConfigInfoProcedure;
import net.mcreator.heartsofpower.procedures.HCTOfProcedure;
import net.mcreator.heartsofpower.procedures.HCTOnProcedure;
import net.mcreator.heartsofpower.procedures.HeartEventInfoProcedure;
import net.mcreator.heartsofpower.procedures.MagicerOfProcedure;
import net.mcreator.heartsofpower.procedures.MagicerOnProcedure;
import net.mcreator.heartsofpower.procedures.PillagerOfProcedure;
import net.mcreator.heartsofpower.procedures.PillagerOnProcedure;
import net.mcreator.heartsofpower.procedures.PlayTimeChekAdminProcedure;
import net.mcreator.heartsofpower.procedures.PlayTimeSetProcedure;
import net.mcreator.heartsofpower.procedures.RandomSpawnOfProcedure;
import net.mcreator.heartsofpower.procedures.RandomSpawnOnProcedure;
import net.mcreator.heartsofpower.procedures.ResetHealingHeartAbillityCooldownProcedure;
import net.mcreator.heartsofpower.procedures.ResetHealingHeartCraftingProcedure;
import net.mcreator.heartsofpower.procedures.ResetHeartChainHigScoreProcedure;
import net.mcreator.heartsofpower.procedures.ResetPointsProcedure;
import net.mcreator.heartsofpower.procedures.ResetTankHeartCooldownProcedure;
import net.mcreator.heartsofpower.procedures.ResetTankHeartCraftingRecipeProcedure;
import net.mcreator.heartsofpower.procedures.ResetWarriorHeartCooldownProcedure;
import net.mcreator.heartsofpower.procedures.ResetWarriorHeartCraftingRecipeProcedure;
import net.mcreator.heartsofpower.procedures.SecondLocationProcedure;
import net.mcreator.heartsofpower.procedures.SetCombatProcedure;
import net.mcreator.heartsofpower.procedures.SetEnglishProcedure;
import net.mcreator.heartsofpower.procedures.SetEventTimerProcedure;
import net.mcreator.heartsofpower.procedures.SetGermanProcedure;
import net.mcreator.heartsofpower.procedures.SetGlobalBanTimeProcedure;
import net.mcreator.heartsofpower.procedures.SetHealingHeartProcedure;
import net.mcreator.heartsofpower.procedures.SetHeartProcedure;
import net.mcreator.heartsofpower.procedures.SetTankHeartProcedure;
import net.mcreator.heartsofpower.procedures.SetWarriorHeartProcedure;
import net.mcreator.heartsofpower.procedures.SixtLocationProcedure;
import net.mcreator.heartsofpower.procedures.ThirtdLocationProcedure;
import net.mcreator.heartsofpower.procedures.VillagerOfProcedure;
import net.mcreator.heartsofpower.procedures.VillagerOnProcedure;
import net.mcreator.heartsofpower.procedures.VindicatorOfProcedure;
import net.mcreator.heartsofpower.procedures.VindicatorOnProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so the static handler is subscribed on Forge's main event bus, which is where
 * RegisterCommandsEvent is posted whenever the server rebuilds its command tree.
 */
@Mod.EventBusSubscriber
public class PowerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Everything hangs under a single root named power; Brigadier merges a later registration
		// with the same root name into this one instead of replacing it.
		event.getDispatcher().register(Commands.m_82127_("power")
			.then(Commands.m_82127_("config").executes(arguments -> {
				// getUnsidedLevel hands back the source's level typed as a plain Level, so the
				// ServerLevel pattern check below decides whether a fake player can be created.
				Level world = arguments.getSource().getUnsidedLevel();
				Entity entity = arguments.getSource().m_81373_();
				// Console and command-block sources have no entity, so the level's fake player is
				// used and the procedure receives a non-null entity on a server level. That fake
				// player never gets the player_variables capability, because
				// PlayerVariablesProvider skips FakePlayer instances.
				if (entity == null && world instanceof ServerLevel _servLevel)
					entity = FakePlayerFactory.getMinecraft(_servLevel);
				// This leaf has no arguments, so only the level and the resolved entity are passed
				// on.
				GetConfigInfoProcedure.execute(world, entity);
				// A return of 0 reports zero results to Brigadier, which is what a command block's
				// success count and comparator output see, regardless of the procedure's outcome.
				return 0;
			}))
			.then(Commands.m_82127_("language")
				.then(Commands.m_82127_("english").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables keeps German and English as two separate booleans, with
					// defaults of true and false on a fresh world.
					SetEnglishProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("german").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// The german leaf has the same shape as english and differs only in the
					// procedure it calls.
					SetGermanProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("villager")
				.then(Commands.m_82127_("on").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables holds a villager flag that defaults to true.
					VillagerOnProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("off").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// The off leaf calls VillagerOfProcedure with exactly the same arguments as
					// the on leaf.
					VillagerOfProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("pillager")
				.then(Commands.m_82127_("on").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables holds a Pillager flag that defaults to true.
					PillagerOnProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("off").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					PillagerOfProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("evoker")
				.then(Commands.m_82127_("on").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables has a magicer flag, which defaults to true.
					MagicerOnProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("off").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					MagicerOfProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("vindicator")
				.then(Commands.m_82127_("on").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables stores its related flag under the key vindecator, not
					// vindicator; keys must stay as saved, or existing worlds load them as
					// missing.
					VindicatorOnProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("off").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					VindicatorOfProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("brewingstand")
				.then(Commands.m_82127_("on").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables holds a brewingstand flag that defaults to true.
					BrewingstandOnProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("off").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					BrewingstandOfProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("hct")
				.then(Commands.m_82127_("on").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					HCTOnProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("off").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					HCTOfProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("randomspawn")
				.then(Commands.m_82127_("on").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables holds radnomspawnOn, which defaults to false, for this group.
					RandomSpawnOnProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("off").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					RandomSpawnOfProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("location")
				.then(Commands.m_82127_("1")
					.then(Commands.m_82129_("x", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
							.then(Commands.m_82129_("z", DoubleArgumentType.doubleArg()).executes(arguments -> {
								// The three doubleArg nodes have no bounds, so negative and
								// fractional values parse. For example, power location 1 10.5 64
								// -200 carries x=10.5, y=64 and z=-200 in the context under those
								// names.
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								// The whole context is passed so the parsed x, y and z can be
								// looked up by name. Renaming an argument node here changes the
								// names under which they can be found.
								FirstLocationProcedure.execute(world, arguments, entity);
								return 0;
							})))))
				.then(Commands.m_82127_("2")
					.then(Commands.m_82129_("x", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
							.then(Commands.m_82129_("z", DoubleArgumentType.doubleArg()).executes(arguments -> {
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								// Slot 2 passes the same three names to SecondLocationProcedure.
								SecondLocationProcedure.execute(world, arguments, entity);
								return 0;
							})))))
				.then(Commands.m_82127_("3")
					.then(Commands.m_82129_("x", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
							.then(Commands.m_82129_("z", DoubleArgumentType.doubleArg()).executes(arguments -> {
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								// Slot 3 dispatches to ThirtdLocationProcedure, a class name that
								// must be used as spelled.
								ThirtdLocationProcedure.execute(world, arguments, entity);
								return 0;
							})))))
				.then(Commands.m_82127_("4")
					.then(Commands.m_82129_("x", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
							.then(Commands.m_82129_("z", DoubleArgumentType.doubleArg()).executes(arguments -> {
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								// Slot 4 dispatches to FortLocationProcedure.
								FortLocationProcedure.execute(world, arguments, entity);
								return 0;
							})))))
				.then(Commands.m_82127_("5")
					.then(Commands.m_82129_("x", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
							.then(Commands.m_82129_("z", DoubleArgumentType.doubleArg()).executes(arguments -> {
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								// Slot 5 dispatches to FiveLocationProcedure.
								FiveLocationProcedure.execute(world, arguments, entity);
								return 0;
							})))))
				.then(Commands.m_82127_("6")
					.then(Commands.m_82129_("x", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
							.then(Commands.m_82129_("z", DoubleArgumentType.doubleArg()).executes(arguments -> {
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								// Slot 6 dispatches to SixtLocationProcedure and closes the
								// location branch.
								SixtLocationProcedure.execute(world, arguments, entity);
								return 0;
							}))))))
			.then(Commands.m_82127_("bantime")
				.then(Commands.m_82129_("ticks", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					SetGlobalBanTimeProcedure.execute(world, arguments, entity);
					return 0;
				})))
			.then(Commands.m_82127_("event")
				.then(Commands.m_82127_("info").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					HeartEventInfoProcedure.execute(world);
					return 0;
				}))
				.then(Commands.m_82127_("timer")
					.then(Commands.m_82129_("seconds", DoubleArgumentType.doubleArg()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						SetEventTimerProcedure.execute(world, arguments, entity);
						return 0;
					})))
				.then(Commands.m_82127_("resethighscore").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// MapVariables stores higestscore and winner as world-wide values, with
					// defaults of 0 and an empty string.
					ResetHeartChainHigScoreProcedure.execute(world, entity);
					return 0;
				})))
			.then(Commands.m_82127_("points")
				.then(Commands.m_82127_("reset")
					.then(Commands.m_82129_("name", EntityArgument.entity()).executes(arguments -> {
						// entity() accepts a single target only, so a selector that could match
						// several entities, such as @a, fails at parse time before this body runs.
						// The target is then read from the context under the name name.
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// This leaf and the other targeted leaves pass the context and the caller,
						// but no level.
						ResetPointsProcedure.execute(arguments, entity);
						return 0;
					}))))
			.then(Commands.m_82127_("hearts")
				.then(Commands.m_82127_("check")
					.then(Commands.m_82129_("name", EntityArgument.entity()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// hearts check has the same single-target name argument as points reset.
						CheckHeartsProcedure.execute(arguments, entity);
						return 0;
					})))
				.then(Commands.m_82127_("set")
					.then(Commands.m_82129_("name", EntityArgument.entity())
						.then(Commands.m_82129_("count", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							SetHeartProcedure.execute(arguments, entity);
							return 0;
						})))))
			.then(Commands.m_82127_("combat")
				.then(Commands.m_82129_("name", EntityArgument.entity())
					.then(Commands.m_82129_("seconds", DoubleArgumentType.doubleArg()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						SetCombatProcedure.execute(arguments, entity);
						return 0;
					}))))
			.then(Commands.m_82127_("specialheart")
				.then(Commands.m_82129_("name", EntityArgument.entity())
					.then(Commands.m_82127_("healing").executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// PlayerVariables holds HealingHeart, TankHeart and WarriorHeart as
						// separate booleans, all false by default.
						SetHealingHeartProcedure.execute(arguments, entity);
						return 0;
					}))
					.then(Commands.m_82127_("tank").executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// The tank leaf has the same shape as healing.
						SetTankHeartProcedure.execute(arguments, entity);
						return 0;
					}))
					.then(Commands.m_82127_("warrior").executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// The warrior leaf has the same shape as healing.
						SetWarriorHeartProcedure.execute(arguments, entity);
						return 0;
					}))))
			.then(Commands.m_82127_("cooldown")
				.then(Commands.m_82127_("reset")
					.then(Commands.m_82129_("name", EntityArgument.entity())
						.then(Commands.m_82127_("healing").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							// PlayerVariables keeps one cooldown double per heart type, each
							// defaulting to 0.
							ResetHealingHeartAbillityCooldownProcedure.execute(arguments, entity);
							return 0;
						}))
						.then(Commands.m_82127_("tank").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							// The tank leaf has the same shape as healing.
							ResetTankHeartCooldownProcedure.execute(arguments, entity);
							return 0;
						}))
						.then(Commands.m_82127_("warrior").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							// The warrior leaf has the same shape as healing.
							ResetWarriorHeartCooldownProcedure.execute(arguments, entity);
							return 0;
						})))))
			.then(Commands.m_82127_("crafting")
				.then(Commands.m_82127_("reset")
					.then(Commands.m_82127_("healing").executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// MapVariables has HealingHeartGlobal, TankHeartGlobal and
						// WarriorHeartGlobal booleans that default to false.
						ResetHealingHeartCraftingProcedure.execute(world, entity);
						return 0;
					}))
					.then(Commands.m_82127_("tank").executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// The tank leaf has the same shape as healing.
						ResetTankHeartCraftingRecipeProcedure.execute(world, entity);
						return 0;
					}))
					.then(Commands.m_82127_("warrior").executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						// The warrior leaf has the same shape as healing.
						ResetWarriorHeartCraftingRecipeProcedure.execute(world, entity);
						return 0;
					}))))
			.then(Commands.m_82127_("playtime")
				.then(Commands.m_82127_("check")
					.then(Commands.m_82129_("name", EntityArgument.entity()).executes(arguments -> {
						// playtime check resolves one target from name, as the other targeted
						// leaves do.
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						PlayTimeChekAdminProcedure.execute(arguments, entity);
						return 0;
					})))
				.then(Commands.m_82127_("set")
					.then(Commands.m_82129_("name", EntityArgument.entity())
						.then(Commands.m_82129_("min", DoubleArgumentType.doubleArg())
							.then(Commands.m_82129_("sec", DoubleArgumentType.doubleArg()).executes(arguments -> {
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								PlayTimeSetProcedure.execute(arguments, entity);
								return 0;
							})))))));
	}
}
