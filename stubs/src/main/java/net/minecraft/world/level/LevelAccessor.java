// Stand-in for net.minecraft.world.level.LevelAccessor (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	BlockState getBlockState(BlockPos pos);

	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	@Nullable
	MinecraftServer m_7654_();

	@Nullable
	default MinecraftServer getServer() {
		return m_7654_();
	}

	LevelData m_6106_();

	default LevelData getLevelData() {
		return m_6106_();
	}
}
