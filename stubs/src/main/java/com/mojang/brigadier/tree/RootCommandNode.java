// Stand-in for Brigadier's RootCommandNode: only what this mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;

/** The root of the tree: no name, no requirement; its children are the commands. */
public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, s -> true, null, false);
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public String getUsageText() {
		return "";
	}

	@Override
	public void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) {
	}

	@Override
	public ArgumentBuilder<S, ?> createBuilder() {
		throw new IllegalStateException("Cannot convert root into a builder");
	}

	@Override
	protected String getSortedKey() {
		return "";
	}

	@Override
	public String toString() {
		return "<root>";
	}
}
