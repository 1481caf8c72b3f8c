// Stand-in for Brigadier's CommandContext: only what this mod calls.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.List;
import java.util.Map;

/** A parsed command line: its source, the parsed arguments by name, and the command to run. */
public class CommandContext<S> {
	private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER = Map.of(
			boolean.class, Boolean.class, byte.class, Byte.class, short.class, Short.class, char.class, Character.class,
			int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class, Double.class);

	private final S source;
	private final String input;
	private final Command<S> command;
	private final Map<String, ParsedArgument<S, ?>> arguments;
	private final CommandNode<S> rootNode;
	private final List<ParsedCommandNode<S>> nodes;
	private final StringRange range;
	private final CommandContext<S> child;
	private final boolean forks;

	public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments, Command<S> command, CommandNode<S> rootNode,
			List<ParsedCommandNode<S>> nodes, StringRange range, CommandContext<S> child, boolean forks) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
		this.command = command;
		this.rootNode = rootNode;
		this.nodes = nodes;
		this.range = range;
		this.child = child;
		this.forks = forks;
	}

	public CommandContext<S> copyFor(S source) {
		if (this.source == source) {
			return this;
		}
		// Brigadier's copy also carries the redirect modifier, which this stub's context does not
		// hold.
		return new CommandContext<>(source, input, arguments, command, rootNode, nodes, range, child, forks);
	}

	public CommandContext<S> getChild() {
		return child;
	}

	public CommandContext<S> getLastChild() {
		CommandContext<S> result = this;
		while (result.getChild() != null) {
			result = result.getChild();
		}
		return result;
	}

	public Command<S> getCommand() {
		return command;
	}

	public S getSource() {
		return source;
	}

	/** The value of a parsed argument; throws if there is none by that name or it is of another type. */
	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		ParsedArgument<S, ?> argument = arguments.get(name);
		if (argument == null) {
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		}
		Object result = argument.getResult();
		Class<?> wanted = PRIMITIVE_TO_WRAPPER.getOrDefault(clazz, clazz);
		if (wanted.isAssignableFrom(result.getClass())) {
			return (V) result;
		}
		throw new IllegalArgumentException("Argument '" + name + "' is defined as " + result.getClass().getSimpleName() + ", not " + clazz);
	}

	public CommandNode<S> getRootNode() {
		return rootNode;
	}

	public String getInput() {
		return input;
	}

	public StringRange getRange() {
		return range;
	}

	public List<ParsedCommandNode<S>> getNodes() {
		return nodes;
	}

	public boolean hasNodes() {
		return !nodes.isEmpty();
	}

	public boolean isForked() {
		return forks;
	}
}
