/*
 * Tells the calling player their remaining playtime in chat when the world-wide limit is on, or
 * that the limit is disabled when it is off; it only reads state and changes nothing.
 */
package net.mcreator.heartsofpower.procedures;

import java.text.DecimalFormat;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PlayTimeCheckProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HeartsOfPowerModVariables.MapVariables.get(world).PlayTimeOn == true) {
			// DecimalFormat("##") prints no fraction digits and rounds half-even, so a PlayTimeM
			// of 12.5 shows as "12" and 13.5 as "14". If the entity has no player-variables
			// capability, a fresh PlayerVariables supplies the values shown.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Deine verbleibende Spielzeit: " + new DecimalFormat("##").format((entity
						.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeM)
						+ " Minuten und " + new DecimalFormat("##").format((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).PlayTimeS)
						+ " Sekunden"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7l\u00A7f[\u00A7bPower\u00A7f]\u00A77 Spielzeit limit ist deaktiviert"), false);
		}
	}
}
