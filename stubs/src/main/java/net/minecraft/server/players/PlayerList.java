// Stand-in for Minecraft's PlayerList: the players on the server.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Who is online (in join order), who is an operator, and the respawn of a player: a new player
 * object takes over from the old one.
 */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, ServerPlayer> playersByUUID = new LinkedHashMap<>();
	private final Set<UUID> ops = new HashSet<>();
	private final int maxPlayers;

	public PlayerList(MinecraftServer server, int maxPlayers) {
		this.server = server;
		this.maxPlayers = maxPlayers;
	}

	public PlayerList(MinecraftServer server) {
		this(server, 20);
	}

	public MinecraftServer getServer() {
		return this.server;
	}

	/** A player joins: listed, and put into its level. */
	public void placeNewPlayer(ServerPlayer player) {
		this.players.add(player);
		this.playersByUUID.put(player.getUUID(), player);
		player.serverLevel().addNewPlayer(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** A player leaves: taken out of its level and the list. */
	public void remove(ServerPlayer player) {
		player.serverLevel().removePlayerImmediately(player, Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		this.players.remove(player);
		if (this.playersByUUID.get(player.getUUID()) == player) {
			this.playersByUUID.remove(player.getUUID());
		}
	}

	/**
	 * Replaces the player with a new one at its respawn point (or the level spawn), who takes over
	 * the connection and, through restoreFrom, what carries over.
	 */
	public ServerPlayer respawn(ServerPlayer player, boolean keepInventory, Entity.RemovalReason reason) {
		this.players.remove(player);
		player.serverLevel().removePlayerImmediately(player, reason);
		ServerLevel level = this.server.getLevel(player.getRespawnDimension());
		if (level == null) {
			level = this.server.overworld();
		}
		ServerPlayer newPlayer = new ServerPlayer(this.server, level, player.getGameProfile(), player.clientInformation());
		newPlayer.connection = player.connection;
		newPlayer.connection.player = newPlayer;
		newPlayer.restoreFrom(player, keepInventory);
		newPlayer.setId(player.getId());
		BlockPos respawn = player.getRespawnPosition();
		if (respawn != null && level.dimension() == player.getRespawnDimension()) {
			newPlayer.moveTo((double) respawn.getX() + 0.5, (double) respawn.getY() + 0.1, (double) respawn.getZ() + 0.5, player.getRespawnAngle(), 0.0F);
		}
		level.addRespawnedPlayer(newPlayer);
		this.players.add(newPlayer);
		this.playersByUUID.put(newPlayer.getUUID(), newPlayer);
		newPlayer.setHealth(newPlayer.getHealth());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(newPlayer, keepInventory));
		return newPlayer;
	}

	public ServerPlayer respawn(ServerPlayer player, boolean keepInventory) {
		return this.respawn(player, keepInventory, Entity.RemovalReason.KILLED);
	}

	public List<ServerPlayer> getPlayers() {
		return this.players;
	}

	@Nullable
	public ServerPlayer getPlayer(UUID playerUUID) {
		return this.playersByUUID.get(playerUUID);
	}

	@Nullable
	public ServerPlayer getPlayerByName(String username) {
		for (ServerPlayer player : this.players) {
			if (player.getGameProfile().getName().equalsIgnoreCase(username)) {
				return player;
			}
		}
		return null;
	}

	public int getPlayerCount() {
		return this.players.size();
	}

	public int getMaxPlayers() {
		return this.maxPlayers;
	}

	public String[] getPlayerNamesArray() {
		String[] names = new String[this.players.size()];
		for (int i = 0; i < this.players.size(); i++) {
			names[i] = this.players.get(i).getGameProfile().getName();
		}
		return names;
	}

	/** Sends the message to every player (and the server log, the console). */
	public void broadcastSystemMessage(Component message, boolean bypassHiddenChat) {
		this.server.sendSystemMessage(message);
		for (ServerPlayer player : this.players) {
			player.sendSystemMessage(message, bypassHiddenChat);
		}
	}

	public void op(GameProfile profile) {
		this.ops.add(profile.getId());
	}

	public void deop(GameProfile profile) {
		this.ops.remove(profile.getId());
	}

	public boolean isOp(GameProfile profile) {
		return this.ops.contains(profile.getId());
	}

	public void removeAll() {
		for (ServerPlayer player : List.copyOf(this.players)) {
			this.remove(player);
		}
	}
}
