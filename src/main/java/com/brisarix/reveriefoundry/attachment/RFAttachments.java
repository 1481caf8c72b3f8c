package com.brisarix.reveriefoundry.attachment;

import com.mojang.serialization.Codec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Data attached to entities. Each value starts from its default the first time it is read, and the
 * ones with a codec are saved with the entity.
 */
public class RFAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "reveriefoundry");

    /**
     * Hyperius damage banked on a target and not yet dealt (see HyperiusDamageHandler).
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Float>> HYPERIUS_STORED_DAMAGE = ATTACHMENT_TYPES.register(
            "hyperius_stored_damage", () -> AttachmentType.builder(() -> 0.0f).serialize(Codec.FLOAT).build());

    /**
     * Max health taken from a target by Tiansha/Hyperius hits (see TianshaMaxHealthHandler).
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Float>> HYPERIUS_MAX_HEALTH_REDUCTION = ATTACHMENT_TYPES.register(
            "hyperius_max_health_reduction", () -> AttachmentType.builder(() -> 0.0f).serialize(Codec.FLOAT).build());

    /**
     * Game time of the last such hit; 0 means never.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Long>> HYPERIUS_LAST_DAMAGE_TIME = ATTACHMENT_TYPES.register(
            "hyperius_last_damage_time", () -> AttachmentType.builder(() -> 0L).serialize(Codec.LONG).build());

    /**
     * Whether the player is spinning the Gale Spinner; only a state of the moment, so it is not
     * saved.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Boolean>> SPINNING = ATTACHMENT_TYPES.register(
            "spinning", () -> AttachmentType.builder(() -> false).build());

    /**
     * Must be passed the mod event bus, from the mod constructor.
     */
    public static void register(IEventBus modEventBus) {
        ATTACHMENT_TYPES.register(modEventBus);
    }
}
