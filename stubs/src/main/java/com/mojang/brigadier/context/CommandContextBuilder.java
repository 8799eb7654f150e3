// Stand-in for com.mojang.brigadier.context.CommandContextBuilder (Brigadier): only what Hearts of Power calls.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandContextBuilder<S> {
	private final S source;
	private final CommandNode<S> rootNode;
	private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
	private final List<CommandNode<S>> nodes = new ArrayList<>();
	private Command<S> command;
	private StringRange range;

	public CommandContextBuilder(S source, CommandNode<S> rootNode, int start) {
		this.source = source;
		this.rootNode = rootNode;
		this.range = StringRange.at(start);
	}

	public S getSource() {
		return source;
	}

	public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> argument) {
		arguments.put(name, argument);
		return this;
	}

	public CommandContextBuilder<S> withCommand(Command<S> command) {
		this.command = command;
		return this;
	}

	public CommandContextBuilder<S> withNode(CommandNode<S> node, StringRange range) {
		nodes.add(node);
		this.range = StringRange.encompassing(this.range, range);
		return this;
	}

	public StringRange getRange() {
		return range;
	}

	public CommandContextBuilder<S> copy() {
		CommandContextBuilder<S> copy = new CommandContextBuilder<>(source, rootNode, range.getStart());
		copy.arguments.putAll(arguments);
		copy.nodes.addAll(nodes);
		copy.command = command;
		copy.range = range;
		return copy;
	}

	/**
	 * Unlike Brigadier, whose build takes the input string, this build takes nothing and passes on
	 * only source, arguments and command.
	 */
	public CommandContext<S> build() {
		return new CommandContext<>(source, new LinkedHashMap<>(arguments), command);
	}
}
