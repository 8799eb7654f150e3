/*
 * Fires an entity's active ability for each heart its player variables mark as held. The healing,
 * tank and warrior hearts are checked independently, so several can fire in one call. A ready
 * heart sets its cooldown and syncs the capability. A heart still cooling down instead sends a
 * player a message with the rounded remaining time. When the capability is missing, every read
 * falls back to a fresh default PlayerVariables and every ifPresent write is skipped.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Abillity1StartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeart) == true) {
			if (((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeartCooldown) <= 0) {
				// Healing needs the value from m_21223_ to be at least 1. A non-living entity
				// yields -1 here, so it gets neither a cooldown nor an effect.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 1)) {
					{
						// Setting the cooldown inside ifPresent and syncing right away keeps both
						// sides in step; for example, a cooldown of 0 becomes 120.
						double _setval = 120;
						entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HealingHeartCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 5, 0.2, 1, 0.2, 1);
					// The effect lasts 300 ticks at amplifier 0, with both boolean flags false,
					// and is applied only when m_5776_ is false on the entity's level.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 0, false, false));
				}
			} else {
				// This branch is reached only while the cooldown is above 0. DecimalFormat("##")
				// rounds it to a whole number, so 37.6 is shown as 38.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a7l\u00a7f[\u00A7bPower\u00A7f]\u00A77 Ablinkzeit f\u00fcr :\u00A7c " + new java.text.DecimalFormat("##")
							.format((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeartCooldown) + "\u00A77 sekunden")), false);
			}
		}
		if (((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeart) == true) {
			if (((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeartCooldown) <= 0) {
				// The tank heart stores a flag and a count of 5 in persistent data, which this
				// method never reads back, and then sets a cooldown of 180.
				entity.getPersistentData().m_128379_("absorbation", true);
				entity.getPersistentData().m_128347_("tankcooldown", 5);
				{
					double _setval = 180;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TankHeartCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a7l\u00a7f[\u00A7bPower\u00A7f]\u00A77 Ablinkzeit f\u00fcr :\u00A7c " + new java.text.DecimalFormat("##")
							.format((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeartCooldown) + "\u00A77 sekunden")), false);
			}
		}
		if (((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeart) == true) {
			if (((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeartCooldown) <= 0) {
				// Works like the tank branch but with its own keys and a count of 15, while using
				// the same cooldown value of 180.
				entity.getPersistentData().m_128379_("absorbation2", true);
				entity.getPersistentData().m_128347_("warriorcooldown", 15);
				{
					double _setval = 180;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WarriorHeartCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a7l\u00a7f[\u00A7bPower\u00A7f]\u00A77 Ablinkzeit f\u00fcr :\u00A7c " + new java.text.DecimalFormat("##")
							.format((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeartCooldown) + "\u00A77 sekunden")), false);
			}
		}
	}
}
