// Stand-in for net.minecraft.world.InteractionResult (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
