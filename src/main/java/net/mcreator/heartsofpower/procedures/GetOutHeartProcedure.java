/*
 * Consumes a heart item from the player's open menu and turns on a matching one-time world flag.
 * Three blocks run in order, for the healing, tank and warrior hearts. Each runs only while its
 * flag in the world's MapVariables is still false, and only when the item at menu key 9 is that
 * block's heart. A matching block sets the flag, syncs the map data, then overwrites menu keys 0
 * to 8 with a fresh stack made from Blocks.f_50016_. A set flag is never cleared here, so each
 * heart can be turned in once per world through this procedure.
 */
package net.mcreator.heartsofpower.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.heartsofpower.init.HeartsOfPowerModItems;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GetOutHeartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns early. Any other non-Player entity reaches the checks below, but
		// it falls back to ItemStack.f_41583_ for the key-9 read and never enters a slot-writing
		// block.
		if (entity == null)
			return;
		// The flag gate comes first, so once HealingHeartGlobal is true the key-9 item is not even
		// read for this heart.
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).HealingHeartGlobal)) {
			// The player's f_36096_ is treated as a Supplier of a Map from key to Slot, and key 9
			// must map to a Slot or the cast or the m_7993_ call fails. Only the item returned by
			// m_41720_ is compared, so stack count and other stack data do not matter.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_).m_41720_() == HeartsOfPowerModItems.HEALING_HEART.get()) == true) {
				// The flag is set and synced before the slots are touched, so the world state
				// already records the heart as used when the writes below run.
				HeartsOfPowerModVariables.MapVariables.get(world).HealingHeartGlobal = true;
				HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
				// Each of the nine writes repeats the full instanceof chain and fetches the Map
				// again from the Supplier, so they are independent: a write whose chain fails is
				// skipped while the others still run.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// m_41777_ is applied to a just-built stack, and m_41764_ then sets its count
					// to 1. A new stack is built for each slot, so no two slots share one
					// instance.
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					// m_38946_ on the menu follows every single slot write, so it runs nine times
					// per consumed heart, once after each key from 0 to 8.
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					// No write in this block targets key 9, so the next two blocks read key 9
					// again and compare whatever it then holds against the tank and warrior
					// hearts.
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Same pattern as the healing block, keyed on TankHeartGlobal and TANK_HEART. It runs even
		// if the healing block just fired, reading key 9 afresh.
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).TankHeartGlobal)) {
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_).m_41720_() == HeartsOfPowerModItems.TANK_HEART.get()) == true) {
				// Setting TankHeartGlobal does not touch the other two flags. Each heart has its
				// own flag, so turning in one heart leaves the others available.
				HeartsOfPowerModVariables.MapVariables.get(world).TankHeartGlobal = true;
				HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Last block, for WarriorHeartGlobal and WARRIOR_HEART. Like the other two, it clears keys
		// 0 to 8 only on a match, so a call with an unmatched item, or with all three flags
		// already set, changes nothing.
		if (!(HeartsOfPowerModVariables.MapVariables.get(world).WarriorHeartGlobal)) {
			// Example: with WarriorHeartGlobal false and WARRIOR_HEART at key 9, this branch sets
			// the flag. On the next call the outer test fails, so a second warrior heart at key 9
			// is left in place.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_).m_41720_() == HeartsOfPowerModItems.WARRIOR_HEART.get()) == true) {
				HeartsOfPowerModVariables.MapVariables.get(world).WarriorHeartGlobal = true;
				HeartsOfPowerModVariables.MapVariables.get(world).syncData(world);
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				// Key 8 is the last write. Key 9, the one read above, is left out of all three
				// clearing sequences.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		}
	}
}
