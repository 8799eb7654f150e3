/*
 * Counts down ability cooldowns at the end of every player tick and pays out a delayed reward once
 * a hit-counting cooldown runs out. Three heart cooldowns are kept in the player-variables
 * capability and are reduced only while the matching heart flag is true. Two more cooldowns, plus
 * their flags and a hit counter, are kept in the entity's persistent data and are reduced on every
 * pass. When warriorcooldown is no longer positive and absorbation2 is set, the value of
 * warriorhit picks a duration and amplifier for two effects, and then both of those values are
 * cleared.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbillityCooldownResetProcedure {
	/**
	 * Forge fires this event in both the START and END phases, so only END is handled and each
	 * tick counts once.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run one countdown pass without an event; the event argument is never read
	 * inside execute.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A heart cooldown counts down only while its heart flag is true, so time left on it stays
		// frozen while the flag is false.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeart == true) {
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables()).HealingHeartCooldown > 0) {
				{
					// The new value is read through orElse but written only inside ifPresent, so
					// nothing is stored for an entity without the capability, and
					// syncPlayerVariables runs after each write. At 20 ticks a second, 0.05 per
					// tick is one unit per second, so a cooldown of 3 takes 60 ticks.
					double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeartCooldown - 0.05;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HealingHeartCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Same countdown as the healing heart, gated by TankHeart.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeart == true) {
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables()).TankHeartCooldown > 0) {
				{
					double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HeartsOfPowerModVariables.PlayerVariables())).TankHeartCooldown - 0.05;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TankHeartCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Same countdown again, gated by WarriorHeart.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeart == true) {
			if (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HeartsOfPowerModVariables.PlayerVariables()).WarriorHeartCooldown > 0) {
				{
					double _setval = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HeartsOfPowerModVariables.PlayerVariables())).WarriorHeartCooldown - 0.05;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WarriorHeartCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The persistent-data cooldowns run whatever the heart flags are, and unlike the
		// capability values above they are written with no sync call.
		if ((entity.getPersistentData().m_128459_("tankcooldown")) > 0) {
			entity.getPersistentData().m_128347_("tankcooldown", ((entity.getPersistentData().m_128459_("tankcooldown")) - 0.05));
		}
		// This check comes after the decrement, so absorbation is cleared on the tick the tank
		// cooldown drops to zero or below, and again on every later tick while it stays there.
		if ((entity.getPersistentData().m_128459_("tankcooldown")) <= 0) {
			entity.getPersistentData().m_128379_("absorbation", false);
		}
		// Same 0.05-per-tick countdown for warriorcooldown, read again by the check below after
		// the write.
		if ((entity.getPersistentData().m_128459_("warriorcooldown")) > 0) {
			entity.getPersistentData().m_128347_("warriorcooldown", ((entity.getPersistentData().m_128459_("warriorcooldown")) - 0.05));
		}
		// once the warrior cooldown ends, grant effects scaled by the number of hits taken
		if ((entity.getPersistentData().m_128459_("warriorcooldown")) <= 0) {
			// absorbation2 makes sure the reward is paid only once, because each tier below sets
			// it back to false.
			if ((entity.getPersistentData().m_128471_("absorbation2")) == true) {
				// The tiers are separate ifs and not else-ifs, yet only one of them fires: the
				// first match sets warriorhit to 0, so every later check sees 0. Hits 1 to 3 use
				// amplifier 0, 4 to 6 use amplifier 1 and 7 or more use amplifier 2, with
				// durations of 60, 80 and 100 ticks repeating. For example, 5 hits gives 80 ticks
				// at amplifier 1. A count of 0, or one between whole numbers, matches no tier and
				// leaves both values as they are.
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 1) {
					// Two different effects get the same duration and amplifier, and each call
					// repeats the instanceof and level checks on its own.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 80, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 0, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 80, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 1, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 2, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 80, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 2, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 9) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 2, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				// From 10 hits the amplifier stays at 2 and only the duration grows, by 20 ticks
				// per hit.
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 10) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 2, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				if ((entity.getPersistentData().m_128459_("warriorhit")) == 11) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 140, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 140, 2, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
				// The >= makes this the last tier, so 20 hits gives the same 160 ticks at
				// amplifier 2 as 12 hits.
				if ((entity.getPersistentData().m_128459_("warriorhit")) >= 12) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 2, false, false));
					entity.getPersistentData().m_128379_("absorbation2", false);
					entity.getPersistentData().m_128347_("warriorhit", 0);
				}
			}
		}
	}
}
