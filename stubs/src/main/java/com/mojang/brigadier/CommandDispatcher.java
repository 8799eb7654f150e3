// Stand-in for com.mojang.brigadier.CommandDispatcher (Brigadier): only what Hearts of Power calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private static final char ARGUMENT_SEPARATOR_CHAR = ' ';
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return (LiteralCommandNode<S>) root.getChild(node.getName());
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		ImmutableStringReader reader = parse.getReader();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1)
				throw parse.getExceptions().values().iterator().next();
			if (parse.getContext().getRange().isEmpty())
				throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
			throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(reader);
		}
		CommandContext<S> context = parse.getContext().build();
		if (context.getCommand() == null)
			throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String command, S source) {
		StringReader reader = new StringReader(command);
		return parseNodes(root, reader, new CommandContextBuilder<>(source, root, reader.getCursor()));
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader originalReader, CommandContextBuilder<S> contextSoFar) {
		S source = contextSoFar.getSource();
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		List<ParseResults<S>> potentials = new ArrayList<>();
		int cursor = originalReader.getCursor();
		for (CommandNode<S> child : relevantNodes(node, originalReader)) {
			if (!child.canUse(source))
				continue;
			CommandContextBuilder<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(originalReader.getString());
			reader.setCursor(cursor);
			try {
				// A RuntimeException thrown by parse escapes here, whereas Brigadier wraps it as a
				// dispatcher parse exception and records it as an error.
				child.parse(reader, context);
				// A child that consumes no input is skipped without recording an error.
				// Brigadier's dispatcher has no such check.
				if (reader.getCursor() == cursor)
					continue;
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR)
					throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
			} catch (CommandSyntaxException ex) {
				errors.put(child, ex);
				continue;
			}
			context.withCommand(child.getCommand());
			if (reader.canRead(2)) {
				reader.skip();
				potentials.add(parseNodes(child, reader, context));
			} else {
				potentials.add(new ParseResults<>(context, reader, Map.of()));
			}
		}
		if (potentials.isEmpty())
			return new ParseResults<>(contextSoFar, originalReader, errors);
		// The last tie-break, preferring the parse whose cursor got further, belongs to this stub
		// only. Brigadier orders by leftover input and then by errors alone.
		potentials.sort(Comparator.<ParseResults<S>, Boolean>comparing(p -> p.getReader().canRead())
				.thenComparing(p -> !p.getExceptions().isEmpty())
				.thenComparing(p -> -p.getReader().getCursor()));
		return potentials.get(0);
	}

	private List<CommandNode<S>> relevantNodes(CommandNode<S> node, StringReader reader) {
		String input = reader.getString();
		int end = input.indexOf(ARGUMENT_SEPARATOR_CHAR, reader.getCursor());
		CommandNode<S> literal = node.getChild(input.substring(reader.getCursor(), end < 0 ? input.length() : end));
		if (literal instanceof LiteralCommandNode)
			return List.of(literal);
		List<CommandNode<S>> arguments = new ArrayList<>();
		for (CommandNode<S> child : node.getChildren())
			if (child instanceof ArgumentCommandNode)
				arguments.add(child);
		return arguments;
	}
}
