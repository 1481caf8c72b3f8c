// Stand-in for Minecraft's EntitySelector: only what this mod calls.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * A parsed player reference: a name, a UUID, or a selector (@a all players, @p the nearest, @r a
 * random one, @s the source itself). Resolved against the server's player list.
 */
public class EntitySelector {
	private final char type;
	private final String playerName;
	private final UUID uuid;

	private EntitySelector(char type, String playerName, UUID uuid) {
		this.type = type;
		this.playerName = playerName;
		this.uuid = uuid;
	}

	/**
	 * These three factories exist only in this stub; real selectors are built by the selector
	 * parser with filters, sorting and ranges, none of which this stub keeps.
	 */
	public static EntitySelector selector(char type) {
		return new EntitySelector(type, null, null);
	}

	public static EntitySelector byName(String name) {
		return new EntitySelector('\0', name, null);
	}

	public static EntitySelector byUuid(UUID uuid) {
		return new EntitySelector('\0', null, uuid);
	}

	public boolean usesSelector() {
		return type != '\0';
	}

	/** At most one result (a name, a UUID, @p, @r or @s). */
	public int getMaxResults() {
		return type == 'a' ? Integer.MAX_VALUE : 1;
	}

	private void checkPermissions(CommandSourceStack source) throws CommandSyntaxException {
		if (usesSelector() && !source.hasPermission(2)) {
			throw EntityArgument.ERROR_SELECTORS_NOT_ALLOWED.create();
		}
	}

	public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
		checkPermissions(source);
		List<ServerPlayer> online = source.getServer() == null ? List.of() : source.getServer().getPlayerList().getPlayers();
		List<ServerPlayer> result = new ArrayList<>();
		if (playerName != null) {
			for (ServerPlayer p : online) {
				if (p.getName().getString().equalsIgnoreCase(playerName)) {
					result.add(p);
					break;
				}
			}
			return result;
		}
		if (uuid != null) {
			for (ServerPlayer p : online) {
				if (uuid.equals(p.getUUID())) {
					result.add(p);
					break;
				}
			}
			return result;
		}
		switch (type) {
			case 's' -> {
				if (source.getEntity() instanceof ServerPlayer p) {
					result.add(p);
				}
			}
			case 'a' -> result.addAll(online);
			case 'p' -> {
				Vec3 pos = source.getPosition();
				online.stream()
						.min(Comparator.comparingDouble(p -> pos == null ? 0.0 : p.position().distanceToSqr(pos)))
						.ifPresent(result::add);
			}
			case 'r' -> {
				if (!online.isEmpty()) {
					result.add(online.get(ThreadLocalRandom.current().nextInt(online.size())));
				}
			}
			// Any other type, @e included, matches nobody here, whereas the real selector's @e
			// returns the online players that pass its filters.
			default -> {
			}
		}
		return result;
	}

	public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> players = findPlayers(source);
		if (players.size() != 1) {
			throw EntityArgument.NO_PLAYERS_FOUND.create();
		}
		return players.get(0);
	}

	@Override
	public String toString() {
		if (playerName != null) {
			return playerName;
		}
		return uuid != null ? uuid.toString() : "@" + type;
	}
}
