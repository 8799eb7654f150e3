// Stand-in for com.mojang.brigadier.exceptions.CommandExceptionType (Brigadier): only what Hearts of Power calls.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
