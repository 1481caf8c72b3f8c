// Stand-in for Cataclysm Spellbooks' CSAttachmentRegistry: only what this mod calls.
package net.acetheeldritchking.cataclysm_spellbooks.registries;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CSAttachmentRegistry {
	private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "cataclysm_spellbooks");

	public static void register(IEventBus eventBus) {
		ATTACHMENT_TYPES.register(eventBus);
	}

	/** Counter built up under Wrathful. */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> FORGONE_RAGE = ATTACHMENT_TYPES.register("forgone_rage",
			() -> AttachmentType.builder(() -> 0).build());
	/** Counter built up under King's Wrath. */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> KINGS_WRATH = ATTACHMENT_TYPES.register("kings_wrath",
			() -> AttachmentType.builder(() -> 0).build());
}
