package com.brisarix.reveriefoundry.api;

import com.brisarix.reveriefoundry.network.GravityAnchorStartTrackingPacket;
import com.brisarix.reveriefoundry.network.GravityAnchorStopTrackingPacket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Gravity anchor: while an entity has the effect, projectiles flying near it are pulled towards
 * it. The server keeps the anchored entities and bends the projectiles each tick; clients are told
 * which projectiles each anchor holds (by entity UUID and projectile network ids), so they can
 * show it.
 */
@EventBusSubscriber(modid = "reveriefoundry")
public class GravityAnchorManager {
    public static final GravityAnchorManager INSTANCE = new GravityAnchorManager();

    /**
     * Projectiles within this many blocks of the anchor are pulled.
     */
    private static final double PULL_RANGE = 16.0;
    /**
     * Velocity added towards the anchor each tick, in blocks per tick.
     */
    private static final double PULL_STRENGTH = 0.15;

    // 服务端：被锚定的实体，以及上次发给客户端的弹射物列表
    private final Map<UUID, LivingEntity> anchors = new ConcurrentHashMap<>();
    private final Map<UUID, List<Integer>> sentProjectiles = new ConcurrentHashMap<>();

    // 客户端：服务端告知的锚点 → 弹射物网络 id
    private static final Map<UUID, List<Integer>> CLIENT_TRACKED = new ConcurrentHashMap<>();

    /**
     * Called when the effect starts. Only the server tracks; the client learns of it by packet.
     */
    public void startTracking(LivingEntity entity) {
        if (entity.level().isClientSide()) return;
        anchors.put(entity.getUUID(), entity);
        sendTracked(entity, findProjectiles(entity));
    }

    /**
     * Called when the effect ends or is removed.
     */
    public void stopTracking(LivingEntity entity) {
        if (entity.level().isClientSide()) return;
        if (anchors.remove(entity.getUUID()) != null) {
            sentProjectiles.remove(entity.getUUID());
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, new GravityAnchorStopTrackingPacket(entity));
        }
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        INSTANCE.tick();
    }

    private void tick() {
        Iterator<Map.Entry<UUID, LivingEntity>> iterator = anchors.entrySet().iterator();
        while (iterator.hasNext()) {
            LivingEntity anchor = iterator.next().getValue();
            // An anchor that died or left the world without the effect ending is dropped here.
            if (anchor.isRemoved() || !anchor.isAlive()) {
                iterator.remove();
                sentProjectiles.remove(anchor.getUUID());
                PacketDistributor.sendToPlayersTrackingEntityAndSelf(anchor, new GravityAnchorStopTrackingPacket(anchor));
                continue;
            }

            List<Projectile> projectiles = findProjectiles(anchor);
            Vec3 center = anchor.getBoundingBox().getCenter();
            for (Projectile projectile : projectiles) {
                Vec3 toAnchor = center.subtract(projectile.position());
                if (toAnchor.lengthSqr() < 1.0E-4) continue;
                projectile.setDeltaMovement(projectile.getDeltaMovement().add(toAnchor.normalize().scale(PULL_STRENGTH)));
            }
            // Clients are only told again when the set of held projectiles changed.
            sendTracked(anchor, projectiles);
        }
    }

    /**
     * Projectiles near the anchor, except the ones it shot itself.
     */
    private static List<Projectile> findProjectiles(LivingEntity anchor) {
        return anchor.level().getEntitiesOfClass(Projectile.class, anchor.getBoundingBox().inflate(PULL_RANGE),
                projectile -> projectile.isAlive() && projectile.getOwner() != anchor);
    }

    private void sendTracked(LivingEntity anchor, List<Projectile> projectiles) {
        List<Integer> ids = new ArrayList<>();
        for (Projectile projectile : projectiles) {
            ids.add(projectile.getId());
        }
        List<Integer> previous = sentProjectiles.put(anchor.getUUID(), ids);
        if (!ids.equals(previous)) {
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(anchor, new GravityAnchorStartTrackingPacket(anchor, projectiles));
        }
    }

    /**
     * Client: the anchor now holds these projectiles (replacing what it held before).
     */
    public static void handleClientStartTracking(UUID anchor, List<Integer> projectileIds) {
        CLIENT_TRACKED.put(anchor, List.copyOf(projectileIds));
    }

    /**
     * Client: the anchor holds nothing any more.
     */
    public static void handleClientStopTracking(UUID anchor) {
        CLIENT_TRACKED.remove(anchor);
    }
}
