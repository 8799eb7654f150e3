/*
 * Switches on the world-wide HCT flag in the shared map variables and pushes the change out with
 * syncData. It then tells the calling player, on the server side only, that the heart crafting
 * table is active.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HCTOnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null caller returns before the flag is touched, so the map variables stay unchanged.
		if (entity == null)
			return;
		HeartsOfPowerModVariables.MapVariables.get(world).HCT = true;
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Heartcraftingtable is now Aktivatet"), false);
	}
}
