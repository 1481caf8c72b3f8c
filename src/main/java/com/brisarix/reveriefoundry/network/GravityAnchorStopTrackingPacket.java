/*
 * Payload telling clients that an entity's tracking has stopped, carrying only that entity's UUID.
 * It is the counterpart of the start-tracking payload and hands the UUID to GravityAnchorManager
 * on the main thread.
 */
package com.brisarix.reveriefoundry.network;

import com.brisarix.reveriefoundry.api.GravityAnchorManager;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class GravityAnchorStopTrackingPacket implements CustomPacketPayload {

    private final UUID entityUuid;

    public static final Type<GravityAnchorStopTrackingPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "gravity_anchor_stop_tracking")
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, GravityAnchorStopTrackingPacket> STREAM_CODEC = CustomPacketPayload.codec(
            GravityAnchorStopTrackingPacket::write,
            buf -> new GravityAnchorStopTrackingPacket(buf)
    );

    /**
     * Keys on the UUID, the same identifier the start-tracking payload sends for the entity.
     */
    public GravityAnchorStopTrackingPacket(Entity entity) {
        this.entityUuid = entity.getUUID();
    }

    /**
     * Decoding constructor used by STREAM_CODEC; it reads the single UUID that write emits.
     */
    public GravityAnchorStopTrackingPacket(FriendlyByteBuf buf) {
        this.entityUuid = buf.readUUID();
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeUUID(this.entityUuid);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(GravityAnchorStopTrackingPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Deferred to the main thread, as in the start-tracking handler.
            GravityAnchorManager.handleClientStopTracking(packet.entityUuid);
        });
    }

}
