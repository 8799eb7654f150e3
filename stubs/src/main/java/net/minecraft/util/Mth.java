// Stand-in for net.minecraft.util.Mth (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.util;

public class Mth {
	/** A random whole number from min to max, both included. */
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
