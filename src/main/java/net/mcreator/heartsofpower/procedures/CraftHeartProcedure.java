/*
 * Watches each player every tick and, while their open menu is a CraftGUIMenu, decides what result
 * slot 9 shows for the grid in slots 0–8. The tick handler and the public overload both reach the
 * private execute. That method first writes a stack built from Blocks.f_50016_ into slot 9 when
 * any grid slot is empty, then tests three fixed patterns, one each for the healing, tank and
 * warrior hearts. Each pattern is tried only while its flag in the world's shared
 * HeartsOfPowerModVariables.MapVariables is false. Slots are reached through the menu as a
 * Supplier whose get() returns a Map keyed by slot number.
 */
package net.mcreator.heartsofpower.procedures;

import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.heartsofpower.init.HeartsOfPowerModItems;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.mcreator.heartsofpower.world.inventory.CraftGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CraftHeartProcedure {
	/**
	 * Forge calls this for each player on each tick, once in the START phase and once in END.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per player per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player's m_9236_() result serves as the world whose MapVariables hold the three
			// heart flags.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Lets code that has no tick event run the same check; it forwards a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns before any slot is read or written.
		if (entity == null)
			return;
		// Every slot read below repeats one guard: when the menu is a Supplier whose get() is a
		// Map, slot N is taken from that Map and cast to Slot; otherwise ItemStack.f_41583_ is
		// compared instead. Integer keys 0 to 9 must all be present, because Map.get returns null
		// for a missing key and the call on the cast Slot would then throw a NullPointerException.
		if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof CraftGUIMenu) {
			// result slot 9 is cleared while any of the grid slots 0-8 is empty
			if ((((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(1)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(2)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(3)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(4)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(5)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(6)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_()
					|| ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(8)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_.m_5456_())
					&& entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// Example: slots 0–7 filled and slot 8 empty makes the OR true, so slot 9 is
				// overwritten with this stack before any pattern is tested.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(9)).m_5852_(_setstack);
				// This call follows every write to slot 9 in this method, in all four places.
				_player.f_36096_.m_38946_();
			}
			// The flag is read fresh from MapVariables on each tick, so once it turns true this
			// pattern stops producing on the next tick for every player in this world.
			if (!HeartsOfPowerModVariables.MapVariables.get(world).HealingHeartGlobal) {
				// Healing pattern: HEART_FRAGMENT at slot 4, Items.f_42582_ at 0 and 2,
				// Items.f_42787_ at 1, Items.f_42417_ at 3 and 5, the item of Blocks.f_50112_ at 6
				// and 8, Items.f_42784_ at 7. Only the item in each slot is compared, so how many
				// a slot holds does not matter.
				if (((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42582_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(1)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42787_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(2)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42582_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(3)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42417_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(4)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == HeartsOfPowerModItems.HEART_FRAGMENT.get()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(5)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42417_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(6)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50112_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42784_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(8)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50112_.m_5456_()) {
					// The write needs the slot Map itself, so the Supplier and Map checks are
					// repeated here to bind _slots.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						// The heart replaces whatever slot 9 held; while the grid stays unchanged,
						// this same write repeats on every tick.
						ItemStack _setstack = new ItemStack(HeartsOfPowerModItems.HEALING_HEART.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(9)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Tank is tested after Healing, so if both matched on one tick, the Tank write would
			// be the one left in slot 9.
			if (!HeartsOfPowerModVariables.MapVariables.get(world).TankHeartGlobal) {
				// Tank pattern: the item of Blocks.f_50075_ at slots 0, 2, 6 and 8, Items.f_42740_
				// at 1 and 7, Items.f_42383_ at 3 and 5, and HEART_FRAGMENT at 4.
				if (((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50075_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(1)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42740_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(2)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50075_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(3)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42383_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(4)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == HeartsOfPowerModItems.HEART_FRAGMENT.get()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(5)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42383_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(6)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50075_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42740_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(8)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50075_.m_5456_()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(HeartsOfPowerModItems.TANK_HEART.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(9)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Warrior is tested last, so within one tick its write to slot 9 takes precedence over
			// the other two.
			if (!HeartsOfPowerModVariables.MapVariables.get(world).WarriorHeartGlobal) {
				// Warrior pattern shares Blocks.f_50075_ at slots 0 and 2 with Tank, but needs
				// Items.f_42484_ at 1, Items.f_42430_ at 3 and 5, Blocks.f_50075_ at 7, and the
				// item of Blocks.f_50453_ at 6 and 8.
				if (((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50075_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(1)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42484_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(2)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50075_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(3)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42430_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(4)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == HeartsOfPowerModItems.HEART_FRAGMENT.get()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(5)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Items.f_42430_
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(6)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50453_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(7)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50075_.m_5456_()
						&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ instanceof Supplier _mnCldRem && _mnCldRem.get() instanceof Map _sltCldRem ? ((Slot) _sltCldRem.get(8)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)).m_41720_() == Blocks.f_50453_.m_5456_()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						// When all nine grid slots are filled but no enabled pattern matches,
						// nothing in this method writes slot 9, so its previous contents remain.
						ItemStack _setstack = new ItemStack(HeartsOfPowerModItems.WARRIOR_HEART.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(9)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
