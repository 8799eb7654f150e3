// Stand-in for net.minecraft.world.level.storage.PrimaryLevelData (Minecraft 1.20.1): the level data that is saved with the world.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public class PrimaryLevelData implements WritableLevelData {
	private BlockPos spawn = new BlockPos(0, 64, 0);

	@Override
	public void m_7250_(BlockPos pos, float angle) {
		spawn = pos;
	}

	@Override
	public int getXSpawn() {
		return spawn.getX();
	}

	@Override
	public int getYSpawn() {
		return spawn.getY();
	}

	@Override
	public int getZSpawn() {
		return spawn.getZ();
	}
}
