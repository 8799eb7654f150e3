// Stand-in for com.mojang.brigadier.exceptions.BuiltInExceptionProvider (Brigadier): only what Hearts of Power calls.
package com.mojang.brigadier.exceptions;

/**
 * Declares ten of the many exception types Brigadier's interface has.
 */
public interface BuiltInExceptionProvider {
	Dynamic2CommandExceptionType doubleTooLow();

	Dynamic2CommandExceptionType doubleTooHigh();

	DynamicCommandExceptionType literalIncorrect();

	DynamicCommandExceptionType readerInvalidBool();

	DynamicCommandExceptionType readerInvalidDouble();

	SimpleCommandExceptionType readerExpectedDouble();

	SimpleCommandExceptionType readerExpectedBool();

	SimpleCommandExceptionType dispatcherUnknownCommand();

	SimpleCommandExceptionType dispatcherUnknownArgument();

	SimpleCommandExceptionType dispatcherExpectedArgumentSeparator();
}
