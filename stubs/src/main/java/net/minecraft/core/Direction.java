// Stand-in for net.minecraft.core.Direction (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.core;

/** The side a capability is asked for; the mod always asks with none (null). */
public enum Direction {
}
