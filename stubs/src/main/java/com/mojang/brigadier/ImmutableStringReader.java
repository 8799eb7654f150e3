// Stand-in for com.mojang.brigadier.ImmutableStringReader (Brigadier): only what Hearts of Power calls.
package com.mojang.brigadier;

public interface ImmutableStringReader {
	String getString();

	int getCursor();

	boolean canRead();
}
