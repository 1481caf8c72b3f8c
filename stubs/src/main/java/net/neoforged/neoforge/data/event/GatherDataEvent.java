// Stand-in for NeoForge's GatherDataEvent: a mod-bus event fired in a data run; mods add their
// data providers to the generator, which then runs them.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
	private final ModContainer modContainer;
	private final DataGenerator generator;
	private final ExistingFileHelper existingFileHelper;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final boolean client;
	private final boolean server;

	public GatherDataEvent(ModContainer modContainer, DataGenerator generator, ExistingFileHelper existingFileHelper, CompletableFuture<HolderLookup.Provider> lookupProvider, boolean client, boolean server) {
		this.modContainer = modContainer;
		this.generator = generator;
		this.existingFileHelper = existingFileHelper;
		this.lookupProvider = lookupProvider;
		this.client = client;
		this.server = server;
	}

	public ModContainer getModContainer() {
		return modContainer;
	}

	public DataGenerator getGenerator() {
		return generator;
	}

	public ExistingFileHelper getExistingFileHelper() {
		return existingFileHelper;
	}

	public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
		return lookupProvider;
	}

	/** Whether client resources (assets: lang, models) are generated. */
	public boolean includeClient() {
		return client;
	}

	/** Whether server data (data: tags, data maps) is generated. */
	public boolean includeServer() {
		return server;
	}
}
