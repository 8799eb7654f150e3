/*
 * Handles each attack where both the victim and the attacker are server players. It counts the hit
 * for both players, stores the attacker's name on the victim as LastHit, and sets each player's
 * Combat value from that player's own hit count. All these values live in
 * PLAYER_VARIABLES_CAPABILITY, and each write is followed by syncPlayerVariables. Chat notices are
 * decided before Combat is reassigned. PlayerDied2Procedure later reads Combat and LastHit when a
 * player dies.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerCombatProcedure {
	/**
	 * Registered through the class-level EventBusSubscriber annotation; it passes the victim, the
	 * victim's level and the damage source's entity.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// When the source gives a null entity, execute returns at its null check without changing
		// anything.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Overload for callers without an event; it passes null for the event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both sides must be ServerPlayer, so mob attacks and client-side entities pass through
		// with no change.
		if ((entity instanceof ServerPlayer _plr ? _plr : null) != null && (sourceentity instanceof ServerPlayer _plr ? _plr : null) != null) {
			{
				// The new count is read through orElse with a fresh PlayerVariables, so a missing
				// capability still yields a value, but ifPresent then writes nothing.
				double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount + 1;
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHitCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The attacker is counted too, so both landing a hit and taking one raise
				// PlayerHitCount.
				double _setval = (sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount + 1;
				sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHitCount = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// LastHit holds the attacker's display name as a plain string;
				// PlayerDied2Procedure puts it into its kill broadcast.
				String _setval = sourceentity.m_5446_().getString();
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LastHit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This runs before either Combat is reassigned below, so the victim is notified when
			// either player had Combat <= 0; once both are already in combat, no notice is sent.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat <= 0
					|| (sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat <= 0) {
				// The German and English flags are checked separately: with both set the victim
				// gets both lines, and with neither set no message is sent.
				if (HeartsOfPowerModVariables.MapVariables.get(world).German) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("\u00a7f[\u00a7bPower\u00a7f]\u00a7e Du wurdest von \u00a7c" + sourceentity.m_5446_().getString() + "\u00a7e Angegriffen!"),
								false);
				}
				if (HeartsOfPowerModVariables.MapVariables.get(world).English) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7f[\u00a7bPower\u00a7f]\u00a7e you were attacked by \u00a7c" + sourceentity.m_5446_().getString()), false);
				}
			}
			// Combat time grows with the number of hits taken
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount >= 3) {
				{
					double _setval = 120;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Combat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The three checks exclude each other. After the increment, a count of 1 gives 30, 2
			// gives 60, and 3 or more gives 120. For example, a second hit on a fresh victim makes
			// its count 2 and its Combat 60. These are assignments, so each hit resets Combat to
			// its tier rather than adding to it.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount == 2) {
				{
					double _setval = 60;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Combat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount == 1) {
				{
					double _setval = 30;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Combat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The victim's Combat has already been set here, but the attacker's has not, so this
			// notice depends only on the attacker's Combat before this hit.
			if ((sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat <= 0) {
				if (HeartsOfPowerModVariables.MapVariables.get(world).German) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7f[\u00a7bPower\u00a7f]\u00a7e Du hast \u00a7c" + entity.m_5446_().getString() + "\u00a7e Angegriffen!"), false);
				}
				if (HeartsOfPowerModVariables.MapVariables.get(world).English) {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7f[\u00a7bPower\u00a7f]\u00a7e you attacked \u00a7c" + entity.m_5446_().getString()), false);
				}
			}
			// Same tiers as for the victim, driven by the attacker's own count.
			if ((sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount >= 3) {
				{
					double _setval = 120;
					sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Combat = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if ((sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount == 2) {
				{
					double _setval = 60;
					sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Combat = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if ((sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayerHitCount == 1) {
				{
					double _setval = 30;
					sourceentity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Combat = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
