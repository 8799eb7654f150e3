/*
 * When a living entity dies while its Combat is positive, records in HeartChainOn whether a
 * HEART_CHAIN item is equipped in a Curios slot. PlayerDied2Procedure reads this flag and skips
 * skull placement and heart loss when it is true.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.init.HeartsOfPowerModItems;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class PlayerDiedProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Null checks guard the event and the entity before anything else runs.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Outside combat, neither branch runs and HeartChainOn keeps its earlier value.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).Combat > 0) {
			// Non-living entities count as not wearing the chain. The flag is written in both
			// branches, so a chain removed since an earlier death clears it on the next death in
			// combat.
			if ((entity instanceof LivingEntity _livEnt
					? CuriosApi.getCuriosHelper().findEquippedCurio(HeartsOfPowerModItems.HEART_CHAIN.get(), _livEnt).isPresent()
					: false)) {
				{
					boolean _setval = true;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HeartChainOn = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					boolean _setval = false;
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HeartChainOn = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
