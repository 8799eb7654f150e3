// Stand-in for net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext (Forge 47): only what Hearts of Power calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final IEventBus modEventBus = BusBuilder.build();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	/** The mod's loading events. */
	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
