// Stand-in for net.minecraft.world.level.storage.LevelData (Minecraft 1.20.1): the level's spawn point.
package net.minecraft.world.level.storage;

public interface LevelData {
	int getXSpawn();

	int getYSpawn();

	int getZSpawn();
}
