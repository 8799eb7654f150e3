/*
 * On each player login, when the world-wide radnomspawnOn flag is set and the player's
 * firstlocation flag is still false, this moves the player to one of six spawn points stored in
 * MapVariables. A roll from 1 to 6 is stored in the player's capability and synced. Six separate
 * checks then read it back, and the one that matches sets a forced respawn point, teleports the
 * player and sets firstlocation to true, so later logins skip the whole block. The coordinates x1
 * to z6 are written elsewhere, for example by the procedures that set locations 3 and 6.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetlocationbyjoinProcedure {
	/**
	 * Runs on the server for each login, passing the player's current level as the world that
	 * MapVariables is read from.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for other procedures that have an entity but no event; it passes null for the
	 * event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity is ignored, so callers may pass whatever entity they hold.
		if (entity == null)
			return;
		// When the capability is absent, firstlocation is read from a fresh PlayerVariables, so
		// the test then depends on that class's default.
		if (HeartsOfPowerModVariables.MapVariables.get(world).radnomspawnOn && !entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HeartsOfPowerModVariables.PlayerVariables()).firstlocation) {
			{
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Mth.nextInt includes both bounds, so the roll is 1, 2, 3, 4, 5 or 6; a new
					// RandomSource is created on each call.
					capability.random = Mth.nextInt(RandomSource.create(), 1, 6);
					// Syncing right after the write sends the roll to the client along with the
					// rest of the player variables.
					capability.syncPlayerVariables(entity);
				});
			}
			// The roll is read back from the capability rather than kept in a local variable; if
			// the capability is absent, the write above did nothing and a default PlayerVariables
			// supplies the value here.
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).random == 1) {
				// The respawn point is set in the player's current dimension. BlockPos.containing
				// floors each coordinate, so (10.7, 64.0, -3.2) becomes block (10, 64, -4). The
				// forced flag is true and no message is sent.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setRespawnPosition(_serverPlayer.level().dimension(), BlockPos.containing(HeartsOfPowerModVariables.MapVariables.get(world).x1, HeartsOfPowerModVariables.MapVariables.get(world).y1, HeartsOfPowerModVariables.MapVariables.get(world).z1), _serverPlayer.getYRot(), true, false);
				// teleportTo moves the entity on the server and keeps the exact double
				// coordinates, unlike the floored respawn block.
				entity.teleportTo((HeartsOfPowerModVariables.MapVariables.get(world).x1), (HeartsOfPowerModVariables.MapVariables.get(world).y1), (HeartsOfPowerModVariables.MapVariables.get(world).z1));
				// The connection-level teleport also sends the new position to the player's client
				// and keeps the current yaw and pitch.
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport((HeartsOfPowerModVariables.MapVariables.get(world).x1), (HeartsOfPowerModVariables.MapVariables.get(world).y1), (HeartsOfPowerModVariables.MapVariables.get(world).z1), entity.getYRot(), entity.getXRot());
				{
					// Setting firstlocation only inside a matching branch is what stops this block
					// from running again on later logins.
					boolean _setval = true;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstlocation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same steps as for roll 1, using location 2; the roll is not changed in between, so
			// only one of the six branches matches in a call.
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).random == 2) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setRespawnPosition(_serverPlayer.level().dimension(), BlockPos.containing(HeartsOfPowerModVariables.MapVariables.get(world).x2, HeartsOfPowerModVariables.MapVariables.get(world).y2, HeartsOfPowerModVariables.MapVariables.get(world).z2), _serverPlayer.getYRot(), true, false);
				entity.teleportTo((HeartsOfPowerModVariables.MapVariables.get(world).x2), (HeartsOfPowerModVariables.MapVariables.get(world).y2), (HeartsOfPowerModVariables.MapVariables.get(world).z2));
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport((HeartsOfPowerModVariables.MapVariables.get(world).x2), (HeartsOfPowerModVariables.MapVariables.get(world).y2), (HeartsOfPowerModVariables.MapVariables.get(world).z2), entity.getYRot(), entity.getXRot());
				{
					boolean _setval = true;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstlocation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same steps, using location 3.
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).random == 3) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setRespawnPosition(_serverPlayer.level().dimension(), BlockPos.containing(HeartsOfPowerModVariables.MapVariables.get(world).x3, HeartsOfPowerModVariables.MapVariables.get(world).y3, HeartsOfPowerModVariables.MapVariables.get(world).z3), _serverPlayer.getYRot(), true, false);
				entity.teleportTo((HeartsOfPowerModVariables.MapVariables.get(world).x3), (HeartsOfPowerModVariables.MapVariables.get(world).y3), (HeartsOfPowerModVariables.MapVariables.get(world).z3));
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport((HeartsOfPowerModVariables.MapVariables.get(world).x3), (HeartsOfPowerModVariables.MapVariables.get(world).y3), (HeartsOfPowerModVariables.MapVariables.get(world).z3), entity.getYRot(), entity.getXRot());
				{
					boolean _setval = true;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstlocation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same steps, using location 4.
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).random == 4) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setRespawnPosition(_serverPlayer.level().dimension(), BlockPos.containing(HeartsOfPowerModVariables.MapVariables.get(world).x4, HeartsOfPowerModVariables.MapVariables.get(world).y4, HeartsOfPowerModVariables.MapVariables.get(world).z4), _serverPlayer.getYRot(), true, false);
				entity.teleportTo((HeartsOfPowerModVariables.MapVariables.get(world).x4), (HeartsOfPowerModVariables.MapVariables.get(world).y4), (HeartsOfPowerModVariables.MapVariables.get(world).z4));
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport((HeartsOfPowerModVariables.MapVariables.get(world).x4), (HeartsOfPowerModVariables.MapVariables.get(world).y4), (HeartsOfPowerModVariables.MapVariables.get(world).z4), entity.getYRot(), entity.getXRot());
				{
					boolean _setval = true;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstlocation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same steps, using location 5.
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).random == 5) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setRespawnPosition(_serverPlayer.level().dimension(), BlockPos.containing(HeartsOfPowerModVariables.MapVariables.get(world).x5, HeartsOfPowerModVariables.MapVariables.get(world).y5, HeartsOfPowerModVariables.MapVariables.get(world).z5), _serverPlayer.getYRot(), true, false);
				entity.teleportTo((HeartsOfPowerModVariables.MapVariables.get(world).x5), (HeartsOfPowerModVariables.MapVariables.get(world).y5), (HeartsOfPowerModVariables.MapVariables.get(world).z5));
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport((HeartsOfPowerModVariables.MapVariables.get(world).x5), (HeartsOfPowerModVariables.MapVariables.get(world).y5), (HeartsOfPowerModVariables.MapVariables.get(world).z5), entity.getYRot(), entity.getXRot());
				{
					boolean _setval = true;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstlocation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same steps, using location 6, the upper bound of the roll.
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).random == 6) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setRespawnPosition(_serverPlayer.level().dimension(), BlockPos.containing(HeartsOfPowerModVariables.MapVariables.get(world).x6, HeartsOfPowerModVariables.MapVariables.get(world).y6, HeartsOfPowerModVariables.MapVariables.get(world).z6), _serverPlayer.getYRot(), true, false);
				entity.teleportTo((HeartsOfPowerModVariables.MapVariables.get(world).x6), (HeartsOfPowerModVariables.MapVariables.get(world).y6), (HeartsOfPowerModVariables.MapVariables.get(world).z6));
				if (entity instanceof ServerPlayer _player)
					_player.connection.teleport((HeartsOfPowerModVariables.MapVariables.get(world).x6), (HeartsOfPowerModVariables.MapVariables.get(world).y6), (HeartsOfPowerModVariables.MapVariables.get(world).z6), entity.getYRot(), entity.getXRot());
				{
					boolean _setval = true;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firstlocation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
