// Stand-in for net.minecraftforge.eventbus.api.BusBuilder (Forge 47): makes an event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class BusBuilder {
	public static IEventBus build() {
		return new IEventBus() {
			private final List<Listener> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				Class<?> type = target instanceof Class<?> c ? c : target.getClass();
				for (Method method : type.getDeclaredMethods()) {
					SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
					if (subscribe == null || Modifier.isStatic(method.getModifiers()) != (target instanceof Class))
						continue;
					if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
						throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but takes no event");
					method.setAccessible(true);
					Object instance = target instanceof Class ? null : target;
					listeners.add(new Listener(method.getParameterTypes()[0], subscribe.receiveCanceled(), event -> {
						try {
							method.invoke(instance, event);
						} catch (InvocationTargetException e) {
							if (e.getCause() instanceof RuntimeException r)
								throw r;
							throw new IllegalStateException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
					}));
				}
			}

			@Override
			@SuppressWarnings("unchecked")
			public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
				listeners.add(new Listener(type, false, event -> listener.accept((T) event)));
			}

			@Override
			public boolean post(Event event) {
				// Listeners run in the order they were added; Forge's bus orders them by
				// EventPriority, which this stub does not offer.
				for (Listener listener : new ArrayList<>(listeners))
					if (listener.type.isInstance(event) && (!event.isCanceled() || listener.receiveCanceled))
						listener.handler.accept(event);
				return event.isCanceled();
			}
		};
	}

	private record Listener(Class<?> type, boolean receiveCanceled, Consumer<Event> handler) {
	}
}
