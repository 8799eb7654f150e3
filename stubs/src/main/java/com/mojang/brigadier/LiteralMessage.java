// Stand-in for com.mojang.brigadier.LiteralMessage (Brigadier): only what Hearts of Power calls.
package com.mojang.brigadier;

public class LiteralMessage implements Message {
	private final String string;

	public LiteralMessage(String string) {
		this.string = string;
	}

	@Override
	public String getString() {
		return string;
	}
}
