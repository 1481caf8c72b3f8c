// Stand-in for Minecraft's ClientboundUpdateMobEffectPacket: only what this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Tells a client that an entity has (or has an updated) effect. Sent as: entity id (var-int),
 * effect (registry id), amplifier (var-int), duration (var-int), flags byte (ambient, visible,
 * show icon, blend). A mixin appends to both constructors and to write.
 */
public class ClientboundUpdateMobEffectPacket implements Packet<ClientGamePacketListener> {
	public static final StreamCodec<RegistryFriendlyByteBuf, ClientboundUpdateMobEffectPacket> STREAM_CODEC = Packet.codec(
			ClientboundUpdateMobEffectPacket::write, ClientboundUpdateMobEffectPacket::new);
	private static final StreamCodec<RegistryFriendlyByteBuf, Holder<MobEffect>> EFFECT_CODEC = ByteBufCodecs.holderRegistry(Registries.MOB_EFFECT);
	private static final int FLAG_AMBIENT = 1;
	private static final int FLAG_VISIBLE = 2;
	private static final int FLAG_SHOW_ICON = 4;
	private static final int FLAG_BLEND = 8;

	private final int entityId;
	private final Holder<MobEffect> effect;
	private final int effectAmplifier;
	private final int effectDurationTicks;
	private final byte flags;

	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effectInstance, boolean blend) {
		this.entityId = entityId;
		this.effect = effectInstance.getEffect();
		this.effectAmplifier = effectInstance.getAmplifier();
		this.effectDurationTicks = effectInstance.getDuration();
		byte b = 0;
		if (effectInstance.isAmbient()) {
			b |= FLAG_AMBIENT;
		}
		if (effectInstance.isVisible()) {
			b |= FLAG_VISIBLE;
		}
		if (effectInstance.showIcon()) {
			b |= FLAG_SHOW_ICON;
		}
		if (blend) {
			b |= FLAG_BLEND;
		}
		this.flags = b;
	}

	/**
	 * Public in this stub, while Minecraft's reading constructor is private; in both, decoding
	 * reads the fields in the order that write sends them.
	 */
	public ClientboundUpdateMobEffectPacket(RegistryFriendlyByteBuf buffer) {
		this.entityId = buffer.readVarInt();
		this.effect = EFFECT_CODEC.decode(buffer);
		this.effectAmplifier = buffer.readVarInt();
		this.effectDurationTicks = buffer.readVarInt();
		this.flags = buffer.readByte();
	}

	/**
	 * Public in this stub, while Minecraft's write method is private.
	 */
	public void write(RegistryFriendlyByteBuf buffer) {
		buffer.writeVarInt(this.entityId);
		EFFECT_CODEC.encode(buffer, this.effect);
		buffer.writeVarInt(this.effectAmplifier);
		buffer.writeVarInt(this.effectDurationTicks);
		buffer.writeByte(this.flags);
	}

	@Override
	public void handle(ClientGamePacketListener handler) {
		handler.handleUpdateMobEffect(this);
	}

	public int getEntityId() {
		return entityId;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getEffectAmplifier() {
		return effectAmplifier;
	}

	public int getEffectDurationTicks() {
		return effectDurationTicks;
	}

	public boolean isEffectVisible() {
		return (flags & FLAG_VISIBLE) != 0;
	}

	public boolean isEffectAmbient() {
		return (flags & FLAG_AMBIENT) != 0;
	}

	public boolean effectShowsIcon() {
		return (flags & FLAG_SHOW_ICON) != 0;
	}

	public boolean shouldBlend() {
		return (flags & FLAG_BLEND) != 0;
	}
}
