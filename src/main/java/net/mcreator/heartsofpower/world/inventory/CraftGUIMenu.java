/*
 * A menu with ten slots of its own, a 3x3 input grid and an output that accepts nothing, placed
 * above the player's 27 main-inventory slots and 9 hotbar slots. Taking from the output first
 * calls GetOutHeartProcedure with the menu's level and player. On closing at the server, the
 * grid's items go back to the player. get exposes the ten own slots by index.
 */
package net.mcreator.heartsofpower.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.heartsofpower.init.HeartsOfPowerModMenus;
import net.mcreator.heartsofpower.procedures.GetOutHeartProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CraftGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Container internal = new SimpleContainer(10);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CraftGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HeartsOfPowerModMenus.CRAFT_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.m_9236_();
		// Without extraData, x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// slots 0-8: the 3x3 grid
		for (int si = 0; si < 9; ++si)
			this.customSlots.put(si, this.addSlot(new Slot(internal, si, 30 + si % 3 * 18, 17 + si / 3 * 18)));
		// slot 9: the result, which can only be taken
		this.customSlots.put(9, this.addSlot(new Slot(internal, 9, 124, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			@Override
			public ItemStack remove(int amount) {
				// Runs on each remove call, whatever the amount, before super.remove hands out the
				// items.
				GetOutHeartProcedure.execute(world, entity);
				return super.remove(amount);
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// The ServerPlayer check keeps the client's copy of the menu from also handing back items.
		// Each grid stack goes back whole through placeItemBackInInventory.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < 9; ++i)
				playerIn.getInventory().placeItemBackInInventory(internal.removeItem(i, internal.getItem(i).getCount()));
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
