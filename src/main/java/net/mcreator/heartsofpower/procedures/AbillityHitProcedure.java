/*
 * Watches every attack on a living entity and can act on it in two ways, both based on keys in the
 * target's persistent data. It cancels the attack when the m_128471_ check on "absorbation" passes
 * and the attacker is a player. It also raises a "warriorhit" counter.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbillityHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// If m_7639_ yields null, the instanceof Player test below is false, so nothing is
		// cancelled. The hit counter does not look at the attacker at all.
		execute(event, event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Without an event nothing can be cancelled, so this overload can only change the counter.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		// tank heart active: no damage from players while absorbation lasts
		if (entity.getPersistentData().m_128471_("absorbation") && sourceentity instanceof Player) {
			if (event != null && event.isCancelable())
				event.setCanceled(true);
		}
		// warrior heart active: count the hits taken while its 15 seconds run
		if (entity.getPersistentData().m_128471_("absorbation2") && entity.getPersistentData().m_128459_("warriorcooldown") > 0) {
			// Stores the old "warriorhit" value plus one, so 2 becomes 3. Any attacker counts,
			// player or not, as long as warriorcooldown is above zero.
			entity.getPersistentData().m_128347_("warriorhit", (entity.getPersistentData().m_128459_("warriorhit") + 1));
		}
	}
}
