// Stand-in for Minecraft's EntityArgument: only what this mod calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * A player argument: a name, a UUID, or @a / @p / @r / @s (selector options in brackets are not
 * supported by this stand-in). @e is refused, as only players are allowed.
 */
public class EntityArgument implements ArgumentType<EntitySelector> {
	public static final SimpleCommandExceptionType ERROR_NOT_SINGLE_PLAYER = new SimpleCommandExceptionType(
			Component.translatableWithFallback("argument.player.toomany", "Only one player is allowed, but the provided selector allows more than one"));
	public static final SimpleCommandExceptionType ERROR_ONLY_PLAYERS_ALLOWED = new SimpleCommandExceptionType(
			Component.translatableWithFallback("argument.player.entities", "Only players may be affected by this command, but the provided selector includes entities"));
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(
			Component.translatableWithFallback("argument.entity.notfound.player", "No player was found"));
	public static final SimpleCommandExceptionType ERROR_SELECTORS_NOT_ALLOWED = new SimpleCommandExceptionType(
			Component.translatableWithFallback("argument.entity.selector.not_allowed", "Selector not allowed"));
	public static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR_TYPE = new DynamicCommandExceptionType(
			type -> Component.translatableWithFallback("argument.entity.selector.unknown", "Unknown selector type '%s'", type));
	public static final DynamicCommandExceptionType ERROR_UNKNOWN_OPTION = new DynamicCommandExceptionType(
			option -> Component.translatableWithFallback("argument.entity.options.unknown", "Unknown option '%s'", option));
	public static final SimpleCommandExceptionType ERROR_INVALID_NAME_OR_UUID = new SimpleCommandExceptionType(
			Component.translatableWithFallback("argument.entity.invalid", "Invalid name or UUID"));

	private final boolean single;

	protected EntityArgument(boolean single) {
		this.single = single;
	}

	public static EntityArgument player() {
		return new EntityArgument(true);
	}

	public static EntityArgument players() {
		return new EntityArgument(false);
	}

	public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findSinglePlayer(context.getSource());
	}

	/** The players the argument names; an error if there are none. */
	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> players = getOptionalPlayers(context, name);
		if (players.isEmpty()) {
			throw NO_PLAYERS_FOUND.create();
		}
		return players;
	}

	public static List<ServerPlayer> getOptionalPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector selector;
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			if (!reader.canRead()) {
				throw ERROR_UNKNOWN_SELECTOR_TYPE.createWithContext(reader, "@");
			}
			char type = reader.read();
			if (type == 'e') {
				reader.setCursor(start);
				throw ERROR_ONLY_PLAYERS_ALLOWED.createWithContext(reader);
			}
			if (type != 'a' && type != 'p' && type != 'r' && type != 's') {
				reader.setCursor(start);
				throw ERROR_UNKNOWN_SELECTOR_TYPE.createWithContext(reader, "@" + type);
			}
			if (reader.canRead() && reader.peek() == '[') {
				reader.skip();
				int optionStart = reader.getCursor();
				String option = reader.readUnquotedString();
				reader.setCursor(optionStart);
				throw ERROR_UNKNOWN_OPTION.createWithContext(reader, option);
			}
			selector = EntitySelector.selector(type);
			if (single && type == 'a') {
				reader.setCursor(start);
				throw ERROR_NOT_SINGLE_PLAYER.createWithContext(reader);
			}
		} else {
			while (reader.canRead() && reader.peek() != ' ') {
				reader.skip();
			}
			String text = reader.getString().substring(start, reader.getCursor());
			if (text.isEmpty()) {
				throw ERROR_INVALID_NAME_OR_UUID.createWithContext(reader);
			}
			UUID uuid = null;
			try {
				uuid = UUID.fromString(text);
			} catch (IllegalArgumentException e) {
				if (text.length() > 16) {
					reader.setCursor(start);
					throw ERROR_INVALID_NAME_OR_UUID.createWithContext(reader);
				}
			}
			selector = uuid != null ? EntitySelector.byUuid(uuid) : EntitySelector.byName(text);
		}
		return selector;
	}

	/**
	 * This class does not override listSuggestions, so Brigadier's default gives no completions.
	 * Minecraft's EntityArgument suggests online player names and selectors.
	 */
	@Override
	public Collection<String> getExamples() {
		return List.of("Player", "0123", "@a", "@p");
	}
}
