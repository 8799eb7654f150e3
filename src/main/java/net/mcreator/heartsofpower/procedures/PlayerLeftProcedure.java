/*
 * When a player logs out while their Combat value is above zero, places a skull block at the
 * logout position, clears whichever heart flags were set, zeroes Combat, takes one from Hearts,
 * runs kill as that player and broadcasts a notice. The logout handler passes the player's level
 * and coordinates into the private execute, and the public execute is the same path with no event.
 * Each capability change is written through ifPresent and followed by syncPlayerVariables, and the
 * notice's language comes from the German and English map flags.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.init.HeartsOfPowerModBlocks;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerLeftProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		// Unlike the death handler, no null check precedes these calls on the event's entity.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Combat of zero or below means the logout has no effect at all.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat > 0) {
			// The plain skull is used only when none of the three heart flags is set.
			if (!(entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeart && !(entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()))
					.WarriorHeart && !(entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeart) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), HeartsOfPowerModBlocks.NORMAL_SKULL.get().m_49966_(), 3);
			}
			// The three heart checks are independent and all target the same position, so with
			// HealingHeart and WarriorHeart both true the healing skull is placed first and then
			// replaced by the warrior skull.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeart) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), HeartsOfPowerModBlocks.HEALING_HEART_SKULL.get().m_49966_(), 3);
				{
					// The local is declared outside the lambda so the lambda captures an
					// effectively final value; the flag is cleared right after its skull is
					// placed.
					boolean _setval = false;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HealingHeart = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeart) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), HeartsOfPowerModBlocks.TANK_HEART_SKULL.get().m_49966_(), 3);
				{
					boolean _setval = false;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TankHeart = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeart) {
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
				// Combat is zeroed before the kill command runs, so anything reacting to that
				// death sees Combat already at 0.
				double _setval = 0;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Combat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Hearts is read and then lowered by one with no lower bound; for example 5
				// becomes 4, and 0 becomes -1.
				double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Hearts - 1;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Hearts = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				// The command runs only on the server side and only when the entity has a server
				// to dispatch it.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The command source takes the player's position, rotation, level, permission
					// level 4, name and display name, so kill applies to the player themselves.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"kill");
				}
			}
			// Each language flag is checked on its own, so with both set both messages are
			// broadcast, and with neither set none is.
			if ((HeartsOfPowerModVariables.MapVariables.get(world).German) && !world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A74 " + entity.m_5446_().getString() + " \u00A77wurde durch Combat login get\u00f6tet")), false);
			if ((HeartsOfPowerModVariables.MapVariables.get(world).English) && !world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A74 " + entity.m_5446_().getString() + " \u00A77was killed by Combat login")), false);
		}
	}
}
