// Stand-in for com.mojang.brigadier.Message (Brigadier): only what Hearts of Power calls.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
