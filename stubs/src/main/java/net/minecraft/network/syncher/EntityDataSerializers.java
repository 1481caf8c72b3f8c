// Stand-in for Minecraft's EntityDataSerializers: only what this mod calls.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/** The serializers of synced entity values. */
public final class EntityDataSerializers {
	/**
	 * None of these serializers is given a network id in this stub, unlike Minecraft, whose class
	 * registers each one as it loads so that a synced value can name its serializer by number.
	 */
	public static final EntityDataSerializer<Byte> BYTE = EntityDataSerializer.forValueType(ByteBufCodecs.BYTE);
	public static final EntityDataSerializer<Integer> INT = EntityDataSerializer.forValueType(ByteBufCodecs.VAR_INT);
	public static final EntityDataSerializer<Long> LONG = EntityDataSerializer.forValueType(ByteBufCodecs.VAR_LONG);
	public static final EntityDataSerializer<Float> FLOAT = EntityDataSerializer.forValueType(ByteBufCodecs.FLOAT);
	public static final EntityDataSerializer<String> STRING = EntityDataSerializer.forValueType(ByteBufCodecs.STRING_UTF8);
	public static final EntityDataSerializer<Boolean> BOOLEAN = EntityDataSerializer.forValueType(ByteBufCodecs.BOOL);
	public static final EntityDataSerializer<BlockPos> BLOCK_POS = EntityDataSerializer.forValueType(BlockPos.STREAM_CODEC);
	public static final EntityDataSerializer<Optional<BlockPos>> OPTIONAL_BLOCK_POS = EntityDataSerializer.forValueType(ByteBufCodecs.optional(BlockPos.STREAM_CODEC));
	public static final EntityDataSerializer<Direction> DIRECTION = EntityDataSerializer.forValueType(StreamCodec.of((FriendlyByteBuf buf, Direction d) -> buf.writeEnum(d), buf -> buf.readEnum(Direction.class)));
	public static final EntityDataSerializer<Optional<UUID>> OPTIONAL_UUID = EntityDataSerializer.forValueType(ByteBufCodecs.optional(StreamCodec.of(
			(io.netty.buffer.ByteBuf buf, UUID u) -> {
				buf.writeLong(u.getMostSignificantBits());
				buf.writeLong(u.getLeastSignificantBits());
			}, buf -> new UUID(buf.readLong(), buf.readLong()))));

	private EntityDataSerializers() {
	}
}
