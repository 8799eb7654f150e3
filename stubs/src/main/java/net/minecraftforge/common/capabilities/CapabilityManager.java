// Stand-in for net.minecraftforge.common.capabilities.CapabilityManager (Forge 47): one capability for each type.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(type.getType(), name -> new Capability<>());
	}

	/** Registers the capability of this type, as RegisterCapabilitiesEvent does. */
	static void register(Class<?> type) {
		CAPABILITIES.computeIfAbsent(type.getName().replace('$', '.'), name -> new Capability<>()).register();
	}
}
