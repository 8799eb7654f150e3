// Stand-in for net.minecraft.world.phys.BlockHitResult (Minecraft 1.20.1): the block a player aims at.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos getBlockPos) {
}
