package com.brisarix.reveriefoundry.handler.entity;

import com.brisarix.reveriefoundry.entity.StructureFlightEntity;
import com.brisarix.reveriefoundry.network.FlyToCoordinatePacket;
import com.brisarix.reveriefoundry.registry.RFItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server side of the Cloud Rider charm: the player chose a target in FlyToCoordinateScreen, so one
 * charm from the named hand is used up and the player mounts a new StructureFlightEntity flying
 * there. The entity hands a charm back if the flight is blocked or the player dismounts early.
 */
public class FlyToCoordinateHandler {
    /**
     * Cruise speed in blocks per tick, the flight entity's own default.
     */
    private static final float FLIGHT_SPEED = 1.5f;

    public static void handle(FlyToCoordinatePacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (!(context.player() instanceof ServerPlayer player)) return;
            // One flight at a time: a player already riding something cannot take off again.
            if (player.isPassenger()) return;

            ItemStack charm = player.getItemInHand(packet.hand());
            // The hand may have changed while the screen was open; without a charm nothing flies.
            if (!charm.is(RFItems.FLIGHT_CHARM.get())) return;

            Level level = player.level();
            StructureFlightEntity flight = StructureFlightEntity.create(level, player,
                    new BlockPos(packet.x(), packet.y(), packet.z()), FLIGHT_SPEED);
            if (!level.addFreshEntity(flight)) return;

            charm.shrink(1);
            player.startRiding(flight);
        });
    }
}
