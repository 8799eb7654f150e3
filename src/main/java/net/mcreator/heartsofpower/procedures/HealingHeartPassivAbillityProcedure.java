/*
 * Heals an entity whose HealingHeart capability flag is set by one health point on a fixed
 * interval. The Forge handler runs the shared step at the end of every player tick, and the public
 * overload runs the same step without an event. A per-entity countdown stored in persistent data
 * under "timer2" paces the heals.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HealingHeartPassivAbillityProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A heal needs the timer at or below 0, the flag set, health below maximum and at least 1.
		// A non-living entity reads -1 on both sides of the comparison, so it is skipped.
		if (entity.getPersistentData().getDouble("timer2") <= 0
				&& (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).HealingHeart
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) >= 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1);
			entity.getPersistentData().putDouble("timer2", 5);
		}
		// This runs on every call, including right after a heal. The timer then reads 4.95 and
		// needs about 99 more ticks at 0.05 each to reach 0 again.
		entity.getPersistentData().putDouble("timer2", (entity.getPersistentData().getDouble("timer2") - 0.05));
	}
}
