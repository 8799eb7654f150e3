// Stand-in for net.minecraft.core.Direction (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.core;

public enum Direction {
	DOWN, NORTH, SOUTH, WEST, EAST;

	/** The horizontal direction a yaw (degrees) faces. */
	public static Direction fromYRot(double yRot) {
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floorMod(Math.round(yRot / 90.0), 4)];
	}
}
