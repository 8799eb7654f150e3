/*
 * Defines a block with default properties whose right-click opens the HeartCraftingTableGUI menu
 * at the clicked position, but only while the world-wide HCT flag in MapVariables is true.
 */
package net.mcreator.heartsofpower.block;

import net.mcreator.heartsofpower.init.HeartsOfPowerModMenus;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.mcreator.heartsofpower.world.inventory.HeartCraftingTableGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class HeartCraftingTableBlock extends Block {
	public HeartCraftingTableBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.use(blockstate, world, pos, entity, hand, hit);
		// MapVariables.get returns the overworld's saved data on a server level and the last copy
		// synced to this client otherwise, so each side checks its own copy of HCT.
		if (HeartsOfPowerModVariables.MapVariables.get(world).HCT)
			HeartsOfPowerModMenus.open(entity, "HeartCraftingTableGUI", HeartCraftingTableGUIMenu::new, pos);
		// SUCCESS is returned even when the flag is false and no menu opens, so the click counts
		// as handled either way.
		return InteractionResult.SUCCESS;
	}
}
