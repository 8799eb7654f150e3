// Stand-in for net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (Forge 47): only what Hearts of Power calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.register(type);
	}
}
