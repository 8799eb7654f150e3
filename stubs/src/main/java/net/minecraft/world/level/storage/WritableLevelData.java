// Stand-in for net.minecraft.world.level.storage.WritableLevelData (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public interface WritableLevelData extends LevelData {
	void m_7250_(BlockPos pos, float angle);
}
