/*
 * Payload telling clients that an entity started tracking projectiles, identified by the entity's
 * UUID and the projectiles' network ids. write emits the UUID, a count and each id, and the buffer
 * constructor reads them back in that order. handle passes both values to GravityAnchorManager on
 * the main thread.
 */
package com.brisarix.reveriefoundry.network;

import com.brisarix.reveriefoundry.api.GravityAnchorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class GravityAnchorStartTrackingPacket implements CustomPacketPayload {

    private final UUID entityUuid;
    /**
     * Holds network ids, not UUIDs. The list built by the entity constructor is unmodifiable
     * because of toList, while the decoded one is an ArrayList.
     */
    private final List<Integer> projectileIds;

    public static final Type<GravityAnchorStartTrackingPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "gravity_anchor_start_tracking")
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, GravityAnchorStartTrackingPacket> STREAM_CODEC = CustomPacketPayload.codec(
            GravityAnchorStartTrackingPacket::write,
            buf -> new GravityAnchorStartTrackingPacket(buf)
    );

    public GravityAnchorStartTrackingPacket(Entity entity, List<Projectile> projectileList) {
        this.entityUuid = entity.getUUID();
        // Keeps the order of the given list; an empty list encodes as a count of 0.
        this.projectileIds = projectileList.stream().map(Entity::getId).toList();
    }

    public GravityAnchorStartTrackingPacket(FriendlyByteBuf buf) {
        this.projectileIds = new ArrayList<>();
        this.entityUuid = buf.readUUID();
        // The count written by write decides how many ids follow, each as a 4-byte int.
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            this.projectileIds.add(buf.readInt());
        }
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeUUID(this.entityUuid);
        buf.writeInt(this.projectileIds.size());
        for (Integer projectileId : this.projectileIds) {
            buf.writeInt(projectileId);
        }
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(GravityAnchorStartTrackingPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Runs on the main thread, so the manager is called from the game thread and not from
            // the network thread.
            GravityAnchorManager.handleClientStartTracking(packet.entityUuid, packet.projectileIds);
        });
    }
}
