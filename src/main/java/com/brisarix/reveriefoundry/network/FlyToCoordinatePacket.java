/*
 * Payload carrying block coordinates and the hand holding the item. write and read share the same
 * field order, and the hand travels as a single boolean.
 */
package com.brisarix.reveriefoundry.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;

public record FlyToCoordinatePacket(int x, int y, int z, InteractionHand hand) implements CustomPacketPayload {
    public static final Type<FlyToCoordinatePacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "fly_to_coord"));

    public static final StreamCodec<FriendlyByteBuf, FlyToCoordinatePacket> CODEC = StreamCodec.ofMember(
            FlyToCoordinatePacket::write, FlyToCoordinatePacket::read
    );

    /**
     * Reads three coordinates, then the hand flag: true decodes to MAIN_HAND and false to
     * OFF_HAND.
     */
    public static FlyToCoordinatePacket read(FriendlyByteBuf buf) {
        return new FlyToCoordinatePacket(
                buf.readInt(),
                buf.readInt(),
                buf.readInt(),
                buf.readBoolean() ?
                        InteractionHand.MAIN_HAND :
                        InteractionHand.OFF_HAND
        );
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        // Any hand other than MAIN_HAND is written as false, so it comes back as OFF_HAND.
        buf.writeBoolean(this.hand == InteractionHand.MAIN_HAND);
    }

    @Override
    public Type<FlyToCoordinatePacket> type() {
        return TYPE;
    }
}
