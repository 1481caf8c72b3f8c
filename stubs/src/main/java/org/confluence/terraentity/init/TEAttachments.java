// Stand-in for Terra Entity's TEAttachments: only what this mod calls.
package org.confluence.terraentity.init;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.confluence.terraentity.attachment.SummonerAttachment;
import org.confluence.terraentity.attachment.WeaponStorage;

public class TEAttachments {
	private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "terra_entity");

	public static void register(IEventBus eventBus) {
		ATTACHMENT_TYPES.register(eventBus);
	}

	public static final DeferredHolder<AttachmentType<?>, AttachmentType<SummonerAttachment>> SUMMONER_STORAGE = ATTACHMENT_TYPES.register("summoner_storage",
			() -> AttachmentType.builder(() -> new SummonerAttachment()).build());
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<WeaponStorage>> WEAPON_STORAGE = ATTACHMENT_TYPES.register("weapon_storage",
			() -> AttachmentType.builder(() -> new WeaponStorage()).build());
}
