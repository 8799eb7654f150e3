/*
 * Broadcasts the Heart Chain event rules to every online player, in German and/or English
 * depending on the language flags in the map variables. The text explains the 60-minute XP
 * contest, the Heart Chain prize, the removal of current XP at the start and restoration through
 * /getxp, and that event XP only counts as points.
 */
package net.mcreator.heartsofpower.procedures;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class HeartEventInfoProcedure {
	public static void execute(LevelAccessor world) {
		// Both broadcasts need a server-side level with a running server. A client call or a call
		// with no server sends nothing.
		if (HeartsOfPowerModVariables.MapVariables.get(world).German && !world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(
					"§l§f[§bPower§f] §c§lHerzkette-Event – Erklärung§r §7Bei diesem Event könnt ihr für §e60 Minuten§7 so viel §aErfahrung§7 sammeln wie nur möglich! §8[§6Ziel§8] §7Der Spieler mit den meisten gesammelten XP-Punkten gewinnt und erhält die §cHerzkette§7 direkt ins Inventar. §8[§6Achtung§8] §7Zu Beginn werden eure aktuellen §eXP entfernt§7 und §anach dem Event wieder gutgeschrieben, mit /getxp könnt ihr sie wieder einfordern§7. §8[§6Wichtig§8] §7Die in dieser Zeit gesammelten XP zählen nur als §dPunkte§7 – ihr behaltet sie §cnicht§7 nach dem Event."),
					false);
		// This check is independent of the German one, so with both flags set every player
		// receives both texts back to back.
		if (HeartsOfPowerModVariables.MapVariables.get(world).English && !world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(
					"§l§f[§bPower§f] §c§lHeart Chain Event – Explanation§r §7During this event, you have §e60 minutes§7 to collect as much §aexperience§7 as possible! §8[§6Goal§8] §7The player with the most collected XP points wins and receives the §cHeart Chain§7 directly in their inventory. §8[§6Warning§8] §7At the start, your current §eXP§7 will be removed and §arestored after the event. Use /getxp to claim them back.§7 §8[§6Important§8] §7The XP collected during this time only counts as §dpoints§7 – you §cwon't§7 keep them after the event."),
					false);
	}
}
