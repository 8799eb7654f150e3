/*
 * Sets the world-wide vindecator flag in MapVariables to false, syncs it, and tells the calling
 * player that vindicators are now disabled.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class VindicatorOfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag is written and synced for any non-null entity; only the message needs a
		// server-side player.
		HeartsOfPowerModVariables.MapVariables.get(world).vindecator = false;
		HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Vindicator are now Deaktivatet"), false);
	}
}
