// Stand-in for Minecraft's CommandSourceStack: only what this mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Who runs a command: where feedback goes, the permission level (0 to 4; 2 is "game master"),
 * the name, the server, and the entity and position if any.
 */
public class CommandSourceStack {
	public static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(
			Component.translatableWithFallback("permissions.requires.player", "A player is required to run this command here"));
	public static final SimpleCommandExceptionType ERROR_NOT_ENTITY = new SimpleCommandExceptionType(
			Component.translatableWithFallback("permissions.requires.entity", "An entity is required to run this command here"));

	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel,
			String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	protected CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel,
			String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = worldPosition;
		this.rotation = rotation;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack withSource(CommandSource source) {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, silent);
	}

	/**
	 * Unlike Minecraft's withEntity, this keeps the old text name and display name. Minecraft
	 * takes both from the new entity, so feedback and admin lines built from this copy still carry
	 * the former source's name.
	 */
	public CommandSourceStack withEntity(Entity entity) {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, silent);
	}

	public CommandSourceStack withPosition(Vec3 position) {
		return new CommandSourceStack(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, silent);
	}

	public CommandSourceStack withPermission(int permissionLevel) {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, silent);
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, true);
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public int getPermissionLevel() {
		return permissionLevel;
	}

	public CommandSource getSource() {
		return source;
	}

	public String getTextName() {
		return textName;
	}

	public Component getDisplayName() {
		return displayName;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity getEntityOrException() throws CommandSyntaxException {
		if (entity == null) {
			throw ERROR_NOT_ENTITY.create();
		}
		return entity;
	}

	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer player ? player : null;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player) {
			return player;
		}
		throw ERROR_NOT_PLAYER.create();
	}

	public boolean isPlayer() {
		return entity instanceof ServerPlayer;
	}

	public Vec3 getPosition() {
		return worldPosition;
	}

	public Vec2 getRotation() {
		return rotation;
	}

	public boolean isSilent() {
		return silent;
	}

	/**
	 * Sends a success message to this source (the supplier is only called if someone will see
	 * it); with allowLogging, also tells the server console and the other operators online.
	 */
	public void sendSuccess(Supplier<Component> messageSupplier, boolean allowLogging) {
		boolean feedback = source.acceptsSuccess() && !silent;
		boolean admins = allowLogging && source.shouldInformAdmins() && !silent;
		if (feedback || admins) {
			Component message = messageSupplier.get();
			if (feedback) {
				source.sendSystemMessage(message);
			}
			if (admins) {
				broadcastToAdmins(message);
			}
		}
	}

	private void broadcastToAdmins(Component message) {
		Component line = Component.translatableWithFallback("chat.type.admin", "[%s: %s]", displayName, message)
				.withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC);
		// No game rule is read here. Minecraft sends these lines to players only while
		// sendCommandFeedback is on, and to the console only while logAdminCommands is on.
		if (server != null) {
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				if (player != source && player != entity && player.hasPermissions(2)) {
					player.sendSystemMessage(line);
				}
			}
			if (server instanceof CommandSource console && source != console) {
				console.sendSystemMessage(line);
			}
		}
	}

	/** Sends an error message (red) to this source. */
	public void sendFailure(Component message) {
		if (source.acceptsFailure() && !silent) {
			source.sendSystemMessage(Component.empty().append(message).withStyle(ChatFormatting.RED));
		}
	}

	public void sendSystemMessage(Component message) {
		if (!silent) {
			source.sendSystemMessage(message);
		}
	}
}
