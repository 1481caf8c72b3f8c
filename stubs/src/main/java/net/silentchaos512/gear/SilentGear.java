// Stand-in for Silent Gear's main class: only what this mod calls.
package net.silentchaos512.gear;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.silentchaos512.gear.command.RandomGearCommand;
import net.silentchaos512.gear.setup.SgBlocks;

@Mod(SilentGear.MOD_ID)
public final class SilentGear {
	public static final String MOD_ID = "silentgear";

	/** Shared random numbers for gear generation and trait rolls. */
	public static final Random RANDOM = new Random();
	public static final RandomSource RANDOM_SOURCE = RandomSource.create();

	/** The mod: its blocks are registered with the registries, its commands as the server starts. */
	private SilentGear(IEventBus modBus) {
		modBus.addListener(SgBlocks::register);
		NeoForge.EVENT_BUS.addListener(ServerStartingEvent.class, event -> RandomGearCommand.register(event.getServer().getCommands().getDispatcher()));
	}

	/** An id in the silentgear namespace. */
	public static ResourceLocation getId(String path) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
	}
}
