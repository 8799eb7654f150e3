// Stand-in for net.minecraft.client.KeyMapping (Minecraft 1.20.1): only what Hearts of Power and its host call.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}



	public boolean matches(int keysym, int scancode) {
		return keysym == keyCode;
	}

	public void m_7249_(boolean down) {
		isDown = down;
	}


	/** True once for each time the key was pressed. */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** The key was pressed: each mapping on it counts a click. */
	public static void click(int keyCode) {
		for (KeyMapping mapping : ALL)
			if (mapping.matches(keyCode, 0))
				mapping.clickCount++;
	}

	public static void set(int keyCode, boolean down) {
		for (KeyMapping mapping : ALL)
			if (mapping.matches(keyCode, 0))
				mapping.m_7249_(down);
	}
}
