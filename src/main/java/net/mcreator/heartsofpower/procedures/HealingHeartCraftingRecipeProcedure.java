/*
 * Sends the calling player a German chat line listing the ingredients for the healing heart. It
 * only prints text and changes no game state; null or non-player entities get nothing.
 */
package net.mcreator.heartsofpower.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HealingHeartCraftingRecipeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(
					Component.literal("[§bPower§f]§7 Für das §cHeilungs Herz§7 benötigst du : 1x§6Herz Fragment§7 , 1x§6Honig Flasche §7, 1x§6Honig Wabe§7 , 2x§6Mohn§7 , 2x§6Gold Ingot§7 , 2x§6Gebrantenes Hühnchen"),
					false);
	}
}
