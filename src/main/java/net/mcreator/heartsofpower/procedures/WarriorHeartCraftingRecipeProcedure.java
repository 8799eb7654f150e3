/*
 * Sends the player one German chat line listing the ingredients and counts for the Krieger Herz
 * recipe; nothing is crafted or checked.
 */
package net.mcreator.heartsofpower.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class WarriorHeartCraftingRecipeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shown only from the server side and only to players; passing false sends it to chat
		// rather than the action bar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(
					Component.literal("[\u00A7bPower\u00A7f]\u00A77 F\u00FCr das \u00A74Krieger Herz\u00A77 benötigst du : 1x\u00A76Herz Fragment\u00A77 , 1x\u00A76Feuerstein \u00A77, 2x\u00A76Gold Schwert\u00A77 , 2x\u00A76Knochen Block\u00A77 , 3x\u00A76Eisen Block"),
					false);
	}
}
