// Stand-in for Brigadier's ParsedCommandNode: only what this mod calls.
package com.mojang.brigadier.context;

import com.mojang.brigadier.tree.CommandNode;

/** A node of the tree that a part of the input matched. */
public record ParsedCommandNode<S>(CommandNode<S> node, StringRange range) {
	public CommandNode<S> getNode() {
		return node;
	}

	public StringRange getRange() {
		return range;
	}
}
