// Stand-in for net.minecraftforge.eventbus.api.IEventBus (Forge 47): only what Hearts of Power and its host call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A class: its static listener methods; an object: its instance listener methods. */
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	/** True if the event was canceled. */
	boolean post(Event event);
}
