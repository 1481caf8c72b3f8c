// Stand-in for Brigadier's CommandSyntaxException: only what this mod calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/**
 * A command that could not be parsed or run: the message, and where in the input it went wrong
 * (-1 when not tied to the input).
 */
public class CommandSyntaxException extends Exception {
	public static final int CONTEXT_AMOUNT = 10;
	public static BuiltInExceptionProvider BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

	private final CommandExceptionType type;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		super(message.getString(), null, false, false);
		this.type = type;
		this.message = message;
		this.input = null;
		this.cursor = -1;
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.type = type;
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		String result = message.getString();
		String context = getContext();
		if (context != null) {
			result += " at position " + cursor + ": " + context;
		}
		return result;
	}

	public Message getRawMessage() {
		return message;
	}

	/** Up to ten characters of input before the error, then "&lt;--[HERE]". */
	public String getContext() {
		if (input == null || cursor < 0) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		int c = Math.min(input.length(), cursor);
		if (c > CONTEXT_AMOUNT) {
			builder.append("...");
		}
		builder.append(input, Math.max(0, c - CONTEXT_AMOUNT), c);
		builder.append("<--[HERE]");
		return builder.toString();
	}

	public CommandExceptionType getType() {
		return type;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
