/*
 * On every living entity's death, reads that entity's random value from the player-variables
 * capability and, for a value from 1 to 6, hands the matching stored map coordinate triple
 * (x1/y1/z1 up to x6/y6/z6) as a block position, with 0, to the level data's m_7250_. The event
 * handler forwards the dying entity and its level into the private execute, and the public
 * two-argument execute reaches the same logic with no event. Any other random value leaves the
 * level data untouched.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDiednoRespawnProcedure {
	/**
	 * The handler fires for any living entity, not only players, so each branch below depends only
	 * on the value the capability lookup yields.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards against a missing event or entity before m_9236_ is called on it.
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the null event is never read in the logic below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The six checks are separate ifs that each re-read the capability, and only the one whose
	 * number equals random acts; for example, random 3 selects the position built from x3, y3 and
	 * z3.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the entity has no such capability, orElse supplies a freshly built PlayerVariables,
		// and its random value decides the branch instead.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).random == 1) {
			// If the level data is not a WritableLevelData, the pattern test fails and nothing is
			// written for this branch.
			if (world.m_6106_() instanceof WritableLevelData _levelData)
				_levelData.m_7250_(BlockPos.m_274561_((HeartsOfPowerModVariables.MapVariables.get(world).x1), (HeartsOfPowerModVariables.MapVariables.get(world).y1), (HeartsOfPowerModVariables.MapVariables.get(world).z1)), 0);
		}
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).random == 2) {
			if (world.m_6106_() instanceof WritableLevelData _levelData)
				_levelData.m_7250_(BlockPos.m_274561_((HeartsOfPowerModVariables.MapVariables.get(world).x2), (HeartsOfPowerModVariables.MapVariables.get(world).y2), (HeartsOfPowerModVariables.MapVariables.get(world).z2)), 0);
		}
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).random == 3) {
			if (world.m_6106_() instanceof WritableLevelData _levelData)
				_levelData.m_7250_(BlockPos.m_274561_((HeartsOfPowerModVariables.MapVariables.get(world).x3), (HeartsOfPowerModVariables.MapVariables.get(world).y3), (HeartsOfPowerModVariables.MapVariables.get(world).z3)), 0);
		}
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).random == 4) {
			if (world.m_6106_() instanceof WritableLevelData _levelData)
				_levelData.m_7250_(BlockPos.m_274561_((HeartsOfPowerModVariables.MapVariables.get(world).x4), (HeartsOfPowerModVariables.MapVariables.get(world).y4), (HeartsOfPowerModVariables.MapVariables.get(world).z4)), 0);
		}
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).random == 5) {
			if (world.m_6106_() instanceof WritableLevelData _levelData)
				_levelData.m_7250_(BlockPos.m_274561_((HeartsOfPowerModVariables.MapVariables.get(world).x5), (HeartsOfPowerModVariables.MapVariables.get(world).y5), (HeartsOfPowerModVariables.MapVariables.get(world).z5)), 0);
		}
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).random == 6) {
			if (world.m_6106_() instanceof WritableLevelData _levelData)
				_levelData.m_7250_(BlockPos.m_274561_((HeartsOfPowerModVariables.MapVariables.get(world).x6), (HeartsOfPowerModVariables.MapVariables.get(world).y6), (HeartsOfPowerModVariables.MapVariables.get(world).z6)), 0);
		}
	}
}
