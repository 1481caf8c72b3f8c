// Stand-in for Brigadier's CommandNode: only what this mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A node of the command tree: a literal word or an argument, what it needs of the source, the
 * command it runs if the input ends here, and its children. Adding a child with the name of an
 * existing one merges them (the new command, if any, replaces the old; grandchildren merge).
 */
public abstract class CommandNode<S> implements Comparable<CommandNode<S>> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Map<String, LiteralCommandNode<S>> literals = new LinkedHashMap<>();
	private final Map<String, ArgumentCommandNode<S, ?>> arguments = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private final CommandNode<S> redirect;
	private final boolean forks;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect, boolean forks) {
		this.command = command;
		this.requirement = requirement;
		this.redirect = redirect;
		this.forks = forks;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public CommandNode<S> getRedirect() {
		return redirect;
	}

	public boolean isFork() {
		return forks;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	public void addChild(CommandNode<S> node) {
		if (node instanceof RootCommandNode) {
			throw new UnsupportedOperationException("Cannot add a RootCommandNode as a child to any other CommandNode");
		}
		CommandNode<S> child = children.get(node.getName());
		if (child != null) {
			if (node.getCommand() != null) {
				child.command = node.getCommand();
			}
			for (CommandNode<S> grandchild : node.getChildren()) {
				child.addChild(grandchild);
			}
		} else {
			children.put(node.getName(), node);
			if (node instanceof LiteralCommandNode<S> literal) {
				literals.put(node.getName(), literal);
			} else if (node instanceof ArgumentCommandNode<S, ?> argument) {
				arguments.put(node.getName(), argument);
			}
		}
	}

	/** The children worth trying for the next word: the literal it names, else the arguments. */
	public Collection<? extends CommandNode<S>> getRelevantNodes(StringReader input) {
		if (!literals.isEmpty()) {
			int cursor = input.getCursor();
			while (input.canRead() && input.peek() != ' ') {
				input.skip();
			}
			String text = input.getString().substring(cursor, input.getCursor());
			input.setCursor(cursor);
			LiteralCommandNode<S> literal = literals.get(text);
			if (literal != null) {
				return List.of(literal);
			}
		}
		return arguments.values();
	}

	public abstract String getName();

	public abstract String getUsageText();

	public abstract void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException;

	public abstract ArgumentBuilder<S, ?> createBuilder();

	protected abstract String getSortedKey();

	@Override
	public int compareTo(CommandNode<S> other) {
		if (this instanceof LiteralCommandNode == other instanceof LiteralCommandNode) {
			return getSortedKey().compareTo(other.getSortedKey());
		}
		return other instanceof LiteralCommandNode ? 1 : -1;
	}
}
