/*
 * Handles a combat death at the end of each player tick. When the player has exactly zero health
 * while Combat is positive, it places a skull block at the player's position chosen by the heart
 * flags, clears those flags, removes one heart, sets Combat to 0 and broadcasts a kill message
 * naming LastHit. A "timer" value in the entity's persistent data gates this work: handling sets
 * it to 60 and each later tick lowers it by one. HeartChainOn, written by PlayerDiedProcedure,
 * skips the whole handling when true.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.init.HeartsOfPowerModBlocks;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDied2Procedure {
	/**
	 * Only the END phase is handled, so each tick runs the logic once rather than in both phases.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's coordinates are passed separately; the skull is placed at the block
			// containing them.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// While the timer is nonzero nothing else is checked; the else branch only counts it down.
		if (entity.getPersistentData().m_128459_("timer") == 0) {
			// Non-living entities map to -1 and never match, so only health of exactly zero counts
			// as dead here.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == 0) {
				// A death with Combat <= 0 changes no hearts or flags and leaves the timer at
				// zero.
				if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat > 0) {
					if (!(entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HeartsOfPowerModVariables.PlayerVariables())).HeartChainOn) {
						// The normal skull is placed only when none of the three heart flags is
						// set.
						if (!(entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeart
								&& !(entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeart
								&& !(entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeart) {
							world.m_7731_(BlockPos.m_274561_(x, y, z), HeartsOfPowerModBlocks.NORMAL_SKULL.get().m_49966_(), 3);
						}
						// Flags are handled in the order healing, tank, warrior at the same
						// position, so when several are set the later block replaces the earlier
						// one. With healing and warrior both set, the warrior skull remains, and
						// both flags are cleared.
						if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeart) {
							world.m_7731_(BlockPos.m_274561_(x, y, z), HeartsOfPowerModBlocks.HEALING_HEART_SKULL.get().m_49966_(), 3);
							{
								boolean _setval = false;
								entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HealingHeart = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeart) {
							world.m_7731_(BlockPos.m_274561_(x, y, z), HeartsOfPowerModBlocks.TANK_HEART_SKULL.get().m_49966_(), 3);
							{
								boolean _setval = false;
								entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TankHeart = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeart) {
							world.m_7731_(BlockPos.m_274561_(x, y, z), HeartsOfPowerModBlocks.WARRIOR_HEART_SKULL.get().m_49966_(), 3);
							{
								boolean _setval = false;
								entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WarriorHeart = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						{
							// Hearts drops by one on each handled death; this code does not clamp
							// it.
							double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HeartsOfPowerModVariables.PlayerVariables())).Hearts - 1;
							entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Hearts = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Combat is set to 0 here, so on the next attack PlayerCombatProcedure
							// again sees this player as out of combat and sends notices.
							double _setval = 0;
							entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Combat = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Checked after the decrement. For example, 3 becomes 2 and gets the plain
						// kill message, while 1 becomes 0 and falls to the else branch with the
						// elimination wording.
						if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HeartsOfPowerModVariables.PlayerVariables())).Hearts >= 1) {
							if (HeartsOfPowerModVariables.MapVariables.get(world).German) {
								// The message goes to all players through the server's player list
								// and is skipped on the client side or when no server is
								// available.
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_()
											.m_240416_(
													Component.m_237113_("\u00a7l\u00a7f[\u00a7bPower\u00a7f\u00a7l]\u00a74 " + entity.m_5446_().getString() + " \u00a77wurde im Kampf von \u00a7a"
															+ (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new HeartsOfPowerModVariables.PlayerVariables())).LastHit
															+ " \u00a77get\u00f6tet"),
													false);
							}
							if (HeartsOfPowerModVariables.MapVariables.get(world).English) {
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_()
											.m_240416_(Component.m_237113_("\u00a7l\u00a7f[\u00a7bPower\u00a7f\u00a7l]\u00a74 " + entity.m_5446_().getString() + " \u00a77was killed in the battle by \u00a7a"
													+ (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HeartsOfPowerModVariables.PlayerVariables())).LastHit),
													false);
							}
						} else {
							// English is sent before German in this branch; with both flags set,
							// both lines are still broadcast.
							if (HeartsOfPowerModVariables.MapVariables.get(world).English) {
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_()
											.m_240416_(Component.m_237113_("\u00a7l\u00a7f[\u00a7bPower\u00a7f\u00a7l]\u00a74 " + entity.m_5446_().getString() + " \u00a77was killed in the battle by \u00a7a"
													+ (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HeartsOfPowerModVariables.PlayerVariables())).LastHit
													+ " \u00a77and is therefore baned"),
													false);
							}
							if (HeartsOfPowerModVariables.MapVariables.get(world).German) {
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_()
											.m_240416_(Component.m_237113_("\u00a7l\u00a7f[\u00a7bPower\u00a7f\u00a7l]\u00a74 " + entity.m_5446_().getString() + " \u00a77wurde im Kampf von \u00a7a"
													+ (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new HeartsOfPowerModVariables.PlayerVariables())).LastHit
													+ " \u00a77get\u00f6tet und ist somit ausgeschieden"),
													false);
							}
						}
						// wait 60 ticks before this death can be handled again
						entity.getPersistentData().m_128347_("timer", 60);
					}
				}
			}
		} else {
			// Lowers the timer by one each tick, so from 60 it reaches 0 after 60 ticks and a
			// later death can then be handled again.
			entity.getPersistentData().m_128347_("timer", entity.getPersistentData().m_128459_("timer") - 1);
		}
	}
}
