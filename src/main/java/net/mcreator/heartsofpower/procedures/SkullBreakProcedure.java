/*
 * When called with a position and an entity, drops one player head item there, unless the entity's
 * player variables have the HealingHeart or TankHeart flag set.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SkullBreakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, both flags are read from a default PlayerVariables.
		if (!entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).HealingHeart
				&& !entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables()).TankHeart) {
			// The drop only happens on a ServerLevel; on the client side nothing is spawned.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.PLAYER_HEAD));
				// The item cannot be picked up for 10 ticks after it spawns.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
