// Stand-in for Minecraft's ServerPlayer: only what this mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * A player on the server: it belongs to a server and a server level, has a game mode, and a
 * {@link #connection} that records what is sent to it (messages, experience, ...).
 */
public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode;
	private ClientInformation clientInformation;
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	@Nullable
	private BlockPos respawnPosition;
	private float respawnAngle;
	private boolean respawnForced;
	private int lastSentExp = -99999999;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile, ClientInformation clientInformation) {
		super(level, level.getSharedSpawnPos(), level.getSharedSpawnAngle(), gameProfile);
		this.server = server;
		this.clientInformation = clientInformation;
		this.gameMode = new ServerPlayerGameMode(this);
		// Unlike the game, where a connection is attached only when the player joins, each player
		// here gets a recording connection as soon as it is built.
		this.connection = new ServerGamePacketListenerImpl(server, this);
	}

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		this(server, level, gameProfile, ClientInformation.createDefault());
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) this.level();
	}

	@Override
	public MinecraftServer getServer() {
		return this.server;
	}

	public ClientInformation clientInformation() {
		return this.clientInformation;
	}

	public void updateOptions(ClientInformation clientInformation) {
		// This only stores the settings. The game also applies the reported model customisation
		// and main hand to the player, which this stub does not.
		this.clientInformation = clientInformation;
	}

	// ---- game mode and permissions ----

	@Override
	public boolean isSpectator() {
		return this.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
	}

	@Override
	public boolean isCreative() {
		return this.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
	}

	public boolean setGameMode(GameType gameMode) {
		return this.gameMode.changeGameModeForPlayer(gameMode);
	}

	@Override
	protected int getPermissionLevel() {
		return this.server.getProfilePermissions(this.getGameProfile());
	}

	// ---- ticking ----

	/** One tick: the game mode, the player tick, then the experience is sent when it changed. */
	@Override
	public void tick() {
		this.gameMode.tick();
		super.tick();
		if (this.totalExperience != this.lastSentExp) {
			this.lastSentExp = this.totalExperience;
			this.connection.send(new ClientboundSetExperiencePacket(this.experienceProgress, this.totalExperience, this.experienceLevel));
		}
	}

	// ---- death and respawn ----

	/**
	 * Death of a server player: the death message goes to every player (when the rule says so), the
	 * inventory and experience drop (unless spectating), the killer gets the credit, and fire and
	 * freezing stop.
	 */
	@Override
	public void die(DamageSource cause) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)).isCanceled()) {
			return;
		}
		if (this.level().getGameRules().getBoolean(GameRules.RULE_SHOWDEATHMESSAGES)) {
			Component message = cause.getLocalizedDeathMessage(this);
			this.server.getPlayerList().broadcastSystemMessage(message, false);
		}
		if (!this.isSpectator()) {
			this.dropAllDeathLoot(this.serverLevel(), cause);
		}
		LivingEntity killer = this.getKillCredit();
		if (killer != null) {
			killer.awardKillScore(this, this.deathScore, cause);
		}
		this.clearFire();
		this.setTicksFrozen(0);
		this.setSharedFlagOnFire(false);
	}

	/**
	 * Takes over what carries over from the old player on respawn. Everything when keepEverything
	 * (returning from the End); after a death, the inventory, experience and score only when the
	 * keepInventory rule holds (or the old player was a spectator). Persistent data always carries.
	 */
	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		this.gameMode.setGameModeForPlayer(that.gameMode.getGameModeForPlayer(), that.gameMode.getPreviousGameModeForPlayer());
		this.onUpdateAbilities();
		if (keepEverything) {
			this.getAttributes().assignBaseValues(that.getAttributes());
			this.setHealth(that.getHealth());
			this.getInventory().replaceWith(that.getInventory());
			this.experienceLevel = that.experienceLevel;
			this.totalExperience = that.totalExperience;
			this.experienceProgress = that.experienceProgress;
			this.setScore(that.getScore());
		} else {
			this.getAttributes().assignBaseValues(that.getAttributes());
			this.setHealth(this.getMaxHealth());
			if (this.level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY) || that.isSpectator()) {
				this.getInventory().replaceWith(that.getInventory());
				this.experienceLevel = that.experienceLevel;
				this.totalExperience = that.totalExperience;
				this.experienceProgress = that.experienceProgress;
				this.setScore(that.getScore());
			}
		}
		this.enchantmentSeed = that.enchantmentSeed;
		this.setModelCustomisation(that);
		this.lastSentExp = -1;
		CompoundTag persistent = that.getPersistentData();
		for (String key : persistent.getAllKeys()) {
			this.getPersistentData().put(key, persistent.get(key).copy());
		}
		that.copyAttachmentsOnDeath(this);
		this.setRespawnPosition(that.getRespawnDimension(), that.getRespawnPosition(), that.getRespawnAngle(), that.isRespawnForced(), false);
	}

	private void setModelCustomisation(ServerPlayer that) {
		for (net.minecraft.world.entity.player.PlayerModelPart part : net.minecraft.world.entity.player.PlayerModelPart.values()) {
			this.setModelPartShown(part, that.isModelPartShown(part));
		}
	}

	public ResourceKey<Level> getRespawnDimension() {
		return this.respawnDimension;
	}

	@Nullable
	public BlockPos getRespawnPosition() {
		return this.respawnPosition;
	}

	public float getRespawnAngle() {
		return this.respawnAngle;
	}

	public boolean isRespawnForced() {
		return this.respawnForced;
	}

	/**
	 * sendMessage is ignored here. In the game, when it is true and the spot differs from the
	 * current one, the player is sent a message that the spawn point was set.
	 */
	public void setRespawnPosition(ResourceKey<Level> dimension, @Nullable BlockPos position, float angle, boolean forced, boolean sendMessage) {
		if (position != null) {
			this.respawnPosition = position;
			this.respawnDimension = dimension;
			this.respawnAngle = angle;
			this.respawnForced = forced;
		} else {
			this.respawnPosition = null;
			this.respawnDimension = Level.OVERWORLD;
			this.respawnAngle = 0.0F;
			this.respawnForced = false;
		}
	}

	// ---- sleeping ----

	@Override
	public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) {
		super.stopSleepInBed(wakeImmediately, updateLevelForSleepingPlayers);
	}

	// ---- messages ----

	@Override
	public void sendSystemMessage(Component message) {
		this.sendSystemMessage(message, false);
	}

	/** Sends a system message to the player's chat (or above the hotbar when overlay). */
	public void sendSystemMessage(Component message, boolean overlay) {
		// The message is sent whatever the player's chat visibility setting, unlike the game,
		// which drops system messages the player has chosen to hide.
		this.connection.send(new ClientboundSystemChatPacket(message, overlay));
	}

	@Override
	public void displayClientMessage(Component chatComponent, boolean actionBar) {
		this.sendSystemMessage(chatComponent, actionBar);
	}

	// ---- items ----

	/** Drops the stack as an item entity in the player's level. */
	@Nullable
	@Override
	public ItemEntity drop(ItemStack droppedItem, boolean dropAround, boolean includeThrowerName) {
		ItemEntity itemEntity = super.drop(droppedItem, dropAround, includeThrowerName);
		if (itemEntity == null) {
			return null;
		}
		this.level().addFreshEntity(itemEntity);
		return itemEntity;
	}

	// ---- moving between levels ----

	/** Moves the player to the position, in another level if need be. */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yaw, float pitch) {
		if (newLevel != this.level()) {
			ServerLevel oldLevel = this.serverLevel();
			oldLevel.removePlayerImmediately(this, Entity.RemovalReason.CHANGED_DIMENSION);
			this.unsetRemoved();
			this.setLevel(newLevel);
			this.gameMode.setLevel(newLevel);
			this.moveTo(x, y, z, yaw, pitch);
			newLevel.addNewPlayer(this);
		} else {
			this.moveTo(x, y, z, yaw, pitch);
		}
	}

	// ---- saving ----

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("playerGameType", this.gameMode.getGameModeForPlayer().getId());
		if (this.gameMode.getPreviousGameModeForPlayer() != null) {
			tag.putInt("previousPlayerGameType", this.gameMode.getPreviousGameModeForPlayer().getId());
		}
		if (this.respawnPosition != null) {
			tag.putInt("SpawnX", this.respawnPosition.getX());
			tag.putInt("SpawnY", this.respawnPosition.getY());
			tag.putInt("SpawnZ", this.respawnPosition.getZ());
			tag.putBoolean("SpawnForced", this.respawnForced);
			tag.putFloat("SpawnAngle", this.respawnAngle);
			tag.putString("SpawnDimension", this.respawnDimension.location().toString());
		}
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("playerGameType", 99)) {
			GameType previous = tag.contains("previousPlayerGameType", 99) ? GameType.byId(tag.getInt("previousPlayerGameType")) : null;
			this.gameMode.setGameModeForPlayer(GameType.byId(tag.getInt("playerGameType")), previous);
		}
		if (tag.contains("SpawnX", 99) && tag.contains("SpawnY", 99) && tag.contains("SpawnZ", 99)) {
			this.respawnPosition = new BlockPos(tag.getInt("SpawnX"), tag.getInt("SpawnY"), tag.getInt("SpawnZ"));
			this.respawnForced = tag.getBoolean("SpawnForced");
			this.respawnAngle = tag.getFloat("SpawnAngle");
			if (tag.contains("SpawnDimension")) {
				ResourceLocation dimension = ResourceLocation.tryParse(tag.getString("SpawnDimension"));
				if (dimension != null) {
					this.respawnDimension = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, dimension);
				}
			}
		}
	}
}
