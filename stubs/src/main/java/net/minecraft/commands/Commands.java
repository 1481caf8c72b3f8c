// Stand-in for Minecraft's Commands: only what this mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The server's command dispatcher (no vanilla commands are registered in it; RegisterCommandsEvent
 * fills it when it is built) and the way a command line is run: errors become red feedback to the source.
 */
public class Commands {
	private static final Logger LOGGER = LoggerFactory.getLogger(Commands.class);
	public static final int LEVEL_ALL = 0;
	public static final int LEVEL_MODERATORS = 1;
	public static final int LEVEL_GAMEMASTERS = 2;
	public static final int LEVEL_ADMINS = 3;
	public static final int LEVEL_OWNERS = 4;

	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** Runs a line (a leading "/" is dropped). Returns the command's result, 0 if it failed. */
	public int performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		return performCommand(dispatcher.parse(line, source), line);
	}

	public int performCommand(ParseResults<CommandSourceStack> parse, String command) {
		CommandSourceStack source = parse.getContext().getSource();
		try {
			return dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			source.sendFailure(e.getRawMessage() instanceof Component c ? c : Component.literal(e.getRawMessage().getString()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int cursor = Math.min(e.getInput().length(), e.getCursor());
				// No click event is attached to this context line, unlike Minecraft, where
				// clicking it suggests the failed command again.
				MutableComponent context = Component.empty().withStyle(ChatFormatting.GRAY);
				if (cursor > 10) {
					context.append("...");
				}
				context.append(e.getInput().substring(Math.max(0, cursor - 10), cursor));
				if (cursor < e.getInput().length()) {
					context.append(Component.literal(e.getInput().substring(cursor)).withStyle(ChatFormatting.RED, ChatFormatting.UNDERLINE));
				}
				context.append(Component.translatableWithFallback("command.context.here", "<--[HERE]").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
				source.sendFailure(context);
			}
			return 0;
		} catch (RuntimeException e) {
			LOGGER.error("Command exception: /{}", command, e);
			source.sendFailure(Component.translatableWithFallback("command.failed", "An unexpected error occurred trying to execute that command"));
			return 0;
		}
	}
}
