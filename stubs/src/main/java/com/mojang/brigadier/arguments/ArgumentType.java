// Stand-in for Brigadier's ArgumentType: only what this mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

/** Reads an argument's value from the input. */
public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;

	default <S> T parse(StringReader reader, S source) throws CommandSyntaxException {
		return parse(reader);
	}

	default Collection<String> getExamples() {
		return List.of();
	}
}
