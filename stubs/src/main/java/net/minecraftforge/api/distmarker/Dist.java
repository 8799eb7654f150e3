// Stand-in for net.minecraftforge.api.distmarker.Dist (Forge 47): only what Hearts of Power calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
