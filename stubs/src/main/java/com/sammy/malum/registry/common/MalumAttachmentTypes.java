// Stand-in for Malum's MalumAttachmentTypes: only what this mod calls.
package com.sammy.malum.registry.common;

import com.sammy.malum.common.data.attachment.SoulWardData;
import com.sammy.malum.common.data.attachment.TouchOfDarknessData;
import com.sammy.malum.common.data.attachment.soul_data.GeasSoulData;
import com.sammy.malum.common.data.attachment.soul_data.LivingSoulData;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class MalumAttachmentTypes {
	private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "malum");

	public static void register(IEventBus eventBus) {
		ATTACHMENT_TYPES.register(eventBus);
	}

	/**
	 * In this stub none of these attachment types gets a serializer, so NeoForge saves none of
	 * them; Malum's own attachment types are saved with the entity.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<SoulWardData>> SOUL_WARD = ATTACHMENT_TYPES.register("soul_ward",
			() -> AttachmentType.builder(() -> new SoulWardData()).build());
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<LivingSoulData>> LIVING_SOUL_INFO = ATTACHMENT_TYPES.register("living_soul_info",
			() -> AttachmentType.builder(() -> new LivingSoulData()).build());
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<TouchOfDarknessData>> TOUCH_OF_DARKNESS = ATTACHMENT_TYPES.register("touch_of_darkness",
			() -> AttachmentType.builder(() -> new TouchOfDarknessData()).build());
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<GeasSoulData>> GEAS_DATA = ATTACHMENT_TYPES.register("geas_data",
			() -> AttachmentType.builder(() -> new GeasSoulData()).build());
}
