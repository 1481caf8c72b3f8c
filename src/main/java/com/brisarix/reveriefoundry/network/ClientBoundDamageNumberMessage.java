/*
 * Server-to-client payload carrying a hit entity's id, the damage, a crit flag, a crit multiplier
 * and a damage type id. write and read must keep the same field order, since STREAM_CODEC pairs
 * them. On arrival, handle queues handleClient on the main thread. If damage numbers are enabled
 * in config, handleClient spawns one damage number particle above the entity, colored by damage
 * type, with a z value packing a random position index and the crit multiplier.
 */
package com.brisarix.reveriefoundry.network;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.registry.RFParticleRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ClientBoundDamageNumberMessage(
        int entityId,
        float damageAmount,
        boolean isCrit,
        float critMultiplier,
        String damageTypeId) implements CustomPacketPayload {

    public static final Type<ClientBoundDamageNumberMessage> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "damage_number"));

    public static final StreamCodec<FriendlyByteBuf, ClientBoundDamageNumberMessage> STREAM_CODEC =
            StreamCodec.ofMember(ClientBoundDamageNumberMessage::write, ClientBoundDamageNumberMessage::read);

    /**
     * Sends only the entity's network id, which the client looks up again in its own level.
     */
    public ClientBoundDamageNumberMessage(LivingEntity entity, float damageAmount, boolean isCrit, float critMultiplier,
                                          String damageTypeId) {
        this(entity.getId(), damageAmount, isCrit, critMultiplier, damageTypeId);
    }

    /**
     * Reads fields in the exact order write emits them; a mismatch would misread every field after
     * it.
     */
    public static ClientBoundDamageNumberMessage read(FriendlyByteBuf buf) {
        return new ClientBoundDamageNumberMessage(
                buf.readInt(),
                buf.readFloat(),
                buf.readBoolean(),
                buf.readFloat(),
                buf.readUtf()
        );
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeFloat(this.damageAmount);
        buf.writeBoolean(this.isCrit);
        buf.writeFloat(this.critMultiplier);
        buf.writeUtf(this.damageTypeId);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ClientBoundDamageNumberMessage message, IPayloadContext context) {
        // enqueueWork defers the body to the main thread, where the client level and particles can
        // be touched.
        context.enqueueWork(() -> {
            handleClient(message);
        });
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleClient(ClientBoundDamageNumberMessage message) {
        if (!Config.CLIENT.damageNumbersEnabled.get()) return;

        Minecraft mc = Minecraft.getInstance();
        Level level = mc.level;
        // With no level loaded, the message is dropped.
        if (level == null) return;

        Entity entity = level.getEntity(message.entityId);
        // An id that resolves to nothing, or to a non-living entity, is skipped silently.
        if (entity instanceof LivingEntity living) {
            int color = getDamageColor(message.damageTypeId, message.damageAmount);

            // 位置索引与暴击倍率一起打包进粒子的 z 速度参数
            int posIndex = living.getRandom().nextInt(5);
            // Non-crit hits encode a multiplier of 0. For example, index 3 with multiplier 1.5
            // puts the bits of 1.5f in the high half and 3 in the low half.
            double zData = message.isCrit ? encodeIntFloatToDouble(posIndex, message.critMultiplier) :
                    encodeIntFloatToDouble(posIndex, 0);

            // The particle's x and y velocity slots carry the damage amount and the ARGB color,
            // not motion. It spawns at 70% of the entity's height.
            living.level().addParticle(
                    RFParticleRegistry.DAMAGE_NUMBER.get(),
                    living.getX(),
                    living.getY() + living.getBbHeight() * 0.7,
                    living.getZ(),
                    message.damageAmount, color, zData
            );
        }
    }

    /**
     * Returns an ARGB color. Negative amounts give green and an empty or null type id gives red.
     * Otherwise the type id selects white, orange, purple, pale blue or red.
     */
    private static int getDamageColor(String damageTypeId, float amount) {
        if (amount < 0) {
            return 0xFF00FF00;
        }

        if (damageTypeId == null || damageTypeId.isEmpty()) {
            return 0xFFFF5555;
        }

        // Unlisted ids fall to default, which uses the same red as the attack group.
        return switch (damageTypeId) {
            case "outOfWorld" -> 0xFFFFFFFF;

            case "inFire",
                    "onFire",
                    "lava",
                    "hotFloor",
                    "campfire",
                    "fireworks",
                    "fireball",
                    "unattributed_fireball",
                    "witherSkull",
                    "explosion",
                    "explosion.player",
                    "endCrystal" -> 0xFFFF8800;

            case "magic",
                    "indirectMagic",
                    "thorns",
                    "sonic_boom",
                    "c:is_magic" -> 0xFFAA00FF;

            case "lightningBolt" -> 0xFFCCCCFF;

            case "mob_attack",
                    "player_attack",
                    "sting",
                    "arrow",
                    "trident",
                    "mob_projectile",
                    "thrown",
                    "mob_attack_no_aggro" -> 0xFFFF5555;

            default -> 0xFFFF5555;
        };
    }

    private static double encodeIntFloatToDouble(int integerPart, float floatPart) {
        // Places the float's raw bits in the high 32 bits and the int in the low 32. The int is
        // masked so a negative index cannot sign-extend ones into the high half.
        long combinedValue = ((long) Float.floatToIntBits(floatPart) << 32) | (integerPart & 0xFFFFFFFFL);
        // The result is meaningful only as a bit pattern, not as a numeric value.
        return Double.longBitsToDouble(combinedValue);
    }
}
