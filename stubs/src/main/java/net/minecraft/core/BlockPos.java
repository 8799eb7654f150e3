// Stand-in for net.minecraft.core.BlockPos (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	@Override
	public String toString() {
		return getX + " " + getY + " " + getZ;
	}
}
