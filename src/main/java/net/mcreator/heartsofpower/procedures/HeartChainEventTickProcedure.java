/*
 * Runs the timed Heart Chain XP contest from each player's end-of-tick event. A single world-wide
 * countdown, HeartChaintimer, lives in the shared map variables. Near its start, each player's XP
 * level is saved to xpsave, the player is marked as in the event, and the levels are cleared. As
 * it runs down, players get remaining-time messages in German and/or English. Near zero, each
 * player's level becomes their points and the best score and winner are recorded. Delayed tasks
 * then hand out the Heart Chain, announce the winner, reset points and clear the levels again.
 */
package net.mcreator.heartsofpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.HeartsOfPowerMod;
import net.mcreator.heartsofpower.init.HeartsOfPowerModItems;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class HeartChainEventTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The window from 3600 to 3598 spans about 40 decrements of 0.05, so this block repeats on
		// each of those ticks for every player. Each pass overwrites xpsave and queues another
		// level wipe.
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 3600 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 3598) {
			entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xpsave = (entity instanceof Player _plr ? _plr.experienceLevel : 0);
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.event = true;
				capability.syncPlayerVariables(entity);
			});
			// Scheduled through queueServerWork with a delay of 40. A change of -100000 drives the
			// level down to 0, because vanilla clamps negative levels at 0.
			HeartsOfPowerMod.queueServerWork(40, () -> {
				if (entity instanceof Player _player)
					_player.giveExperienceLevels(-100000);
			});
		}
		// Only the first player in the server list advances the timer, so it drops by 0.05 per
		// server tick however many players are online. At 20 ticks per second, 3600 lasts about 60
		// minutes. Client levels have no server, so they never decrement. The ">= 0" check stops
		// the countdown just below zero.
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 0 && world.getServer() != null && world.getServer().getPlayerList().getPlayers().get(0) == entity) {
			HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer = (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer - 0.05);
			HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
		}
		// Each notice window is 0.05 wide, matching one decrement, so each player normally sees a
		// notice once. For the first player the timer was already lowered earlier in this same
		// call. German and English are separate flags, so both messages go out when both are set.
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 1800 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 1799.95) {
			if (HeartsOfPowerModVariables.MapVariables.get(world).German && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Verbleibende Event Spielzeit: §a30 §7Minuten"), false);
			if (HeartsOfPowerModVariables.MapVariables.get(world).English && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Remaining Event playtime: §a30 §7minutes"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 900 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 899.95) {
			if (HeartsOfPowerModVariables.MapVariables.get(world).German && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Verbleibende Event Spielzeit: §a15 §7Minuten"), false);
			if (HeartsOfPowerModVariables.MapVariables.get(world).English && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Remaining Event playtime: §a15 §7minutes"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 600 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 599.95) {
			if (HeartsOfPowerModVariables.MapVariables.get(world).German && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Verbleibende Event Spielzeit: §a10 §7Minuten"), false);
			if (HeartsOfPowerModVariables.MapVariables.get(world).English && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Remaining Event playtime: §a10 §7minutes"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 300 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 299.95) {
			if (HeartsOfPowerModVariables.MapVariables.get(world).German && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Verbleibende Event Spielzeit: §a5 §7Minuten"), false);
			if (HeartsOfPowerModVariables.MapVariables.get(world).English && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Remaining Event playtime: §a5 §7minutes"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 180 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 179.95) {
			if (HeartsOfPowerModVariables.MapVariables.get(world).German && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Verbleibende Event Spielzeit: §a3 §7Minuten"), false);
			if (HeartsOfPowerModVariables.MapVariables.get(world).English && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Remaining Event playtime: §a3 §7minutes"), false);
		}
		if (HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 60 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 59.95) {
			if (HeartsOfPowerModVariables.MapVariables.get(world).German && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Verbleibende Event Spielzeit: §a1 §7Minuten"), false);
			if (HeartsOfPowerModVariables.MapVariables.get(world).English && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§f[§bPower§f]§7 Remaining Event playtime: §a1 §7minutes"), false);
		}
		// The 0.95 to 1 window again matches about one tick. Only players whose event flag was set
		// at the start take part.
		if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).event
				&& HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer <= 1 && HeartsOfPowerModVariables.MapVariables.get(world).HeartChaintimer >= 0.95) {
			entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The player's current level at the end becomes their score, so only levels gained
				// since the earlier wipe count.
				capability.points = (entity instanceof Player _plr ? _plr.experienceLevel : 0);
				capability.syncPlayerVariables(entity);
			});
			// Because the test is ">=", a tie also updates the record. The last tied player
			// processed then becomes the named winner.
			if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).points >= HeartsOfPowerModVariables.MapVariables.get(world).higestscore) {
				HeartsOfPowerModVariables.MapVariables.get(world).higestscore = (entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).points;
				HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
				HeartsOfPowerModVariables.MapVariables.get(world).winner = entity.getDisplayName().getString();
				HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
			}
			// After a delay of 60, every player's score has been compared. Any player still at or
			// above the recorded best gets the prize, which on a tie can be more than one player.
			HeartsOfPowerMod.queueServerWork(60, () -> {
				if ((entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeartsOfPowerModVariables.PlayerVariables())).points >= HeartsOfPowerModVariables.MapVariables
						.get(world).higestscore) {
					if (entity instanceof Player _player) {
						// The stack is forced to a count of 1. giveItemToPlayer places it in the
						// inventory or drops it near the player if there is no room.
						ItemStack _setstack = new ItemStack(HeartsOfPowerModItems.HEART_CHAIN.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The broadcast reads the stored winner name, so on a tie each rewarding
					// player announces the same last-recorded name.
					if (HeartsOfPowerModVariables.MapVariables.get(world).German && !world.isClientSide() && world.getServer() != null)
						world.getServer().getPlayerList()
								.broadcastSystemMessage(Component.literal("§l§f[§bPower§f]§e Das Herz Ketten Event ist zuende der Gewiner ist §a" + HeartsOfPowerModVariables.MapVariables.get(world).winner), false);
					if (HeartsOfPowerModVariables.MapVariables.get(world).English && !world.isClientSide() && world.getServer() != null)
						world.getServer().getPlayerList()
								.broadcastSystemMessage(Component.literal("§l§f[§bPower§f]§eThe Heart Chain Event has ended – the winner is§a" + HeartsOfPowerModVariables.MapVariables.get(world).winner), false);
					// Points reset only for prize winners. Other players keep their score until it
					// is next overwritten.
					entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.points = 0;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// After a delay of 100, the event flag is cleared and the player's levels are wiped
			// again. The points collected during the event are therefore not kept.
			HeartsOfPowerMod.queueServerWork(100, () -> {
				entity.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.event = false;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.giveExperienceLevels(-100000);
			});
		}
	}
}
