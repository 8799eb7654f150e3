// Stand-in for net.minecraft.network.chat.Component (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.network.chat;

public interface Component {
	/** The text as a player reads it: literal text, or the translation of a key. */
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key);
	}
}
