/*
 * On every living-entity tick, checks four world-wide flags in the map variables. When the entity
 * is a villager, pillager, evoker or vindicator and the flag for that type is false, it calls
 * m_146870_ on the entity. Each flag covers its own class only; the villager flag, for example,
 * does nothing to a pillager.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClearEntityProcedure {
	/**
	 * This handler is called for each living entity on each tick, so all four checks run all the
	 * time, and MapVariables.get is called again for every check.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The action is taken only when the flag is false and the entity's level check passes; a
		// true flag leaves that type untouched.
		if (!HeartsOfPowerModVariables.MapVariables.get(world).villager && entity instanceof Villager) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (!HeartsOfPowerModVariables.MapVariables.get(world).Pillager && entity instanceof Pillager) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Evokers are matched by the flag named magicer, not by a flag named after the class.
		if (!HeartsOfPowerModVariables.MapVariables.get(world).magicer && entity instanceof Evoker) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (!HeartsOfPowerModVariables.MapVariables.get(world).vindecator && entity instanceof Vindicator) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
