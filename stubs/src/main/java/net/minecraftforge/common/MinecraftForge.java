// Stand-in for net.minecraftforge.common.MinecraftForge (Forge 47): only what Hearts of Power calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game's events. */
	public static final IEventBus EVENT_BUS = BusBuilder.build();
}
