// Stand-in for the gate mod's GatewayEntity: only what this mod calls. The gate standing in the
// world; it knows its gate definition and the player who opened it.
package dev.shadowsoffire.gateways.entity;

import java.util.UUID;
import dev.shadowsoffire.gateways.GatewayObjects;
import dev.shadowsoffire.gateways.gate.Gateway;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class GatewayEntity extends Entity {
	@Nullable
	private Gateway gateway;
	@Nullable
	private UUID summonerId;
	private boolean created;
	private int wave;

	public GatewayEntity(EntityType<? extends GatewayEntity> type, Level level) {
		super(type, level);
	}

	public GatewayEntity(Level level, Player summoner, Gateway gateway) {
		this(GatewayObjects.GATEWAY_ENTITY.get(), level);
		this.gateway = gateway;
		this.summonerId = summoner.getUUID();
	}

	public Gateway getGateway() {
		return gateway;
	}

	@Nullable
	public UUID getSummonerId() {
		return summonerId;
	}

	/** Called once the entity is in the level: the gate opens at its first wave. */
	public void onGateCreated() {
		this.created = true;
		this.wave = 0;
	}

	public boolean isCreated() {
		return created;
	}

	public int getWave() {
		return wave;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		this.wave = tag.getInt("wave");
		this.created = tag.getBoolean("created");
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("wave", wave);
		tag.putBoolean("created", created);
	}
}
