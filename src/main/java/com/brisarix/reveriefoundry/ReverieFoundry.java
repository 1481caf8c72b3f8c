/*
 * Main mod entry point, run on both sides. It registers the client and common configs, attaches
 * the deferred registries and setup listeners to the mod event bus, declares the network payloads,
 * and subscribes itself to the game bus for commands, server lifecycle and resource reloads. Two
 * handlers are created once in the constructor and shared: commands change them, server start
 * loads their saved state from files under the world folder, and server stop writes it back. The
 * MomLove handler is also exposed statically so code without this instance can reach it.
 */
package com.brisarix.reveriefoundry;

import com.brisarix.reveriefoundry.attachment.RFAttachments;
import com.brisarix.reveriefoundry.client.gui.catalog.CatalogDataBuilder;
import com.brisarix.reveriefoundry.client.ui.SoulUiFactory;
import com.brisarix.reveriefoundry.command.GatewayCommand;
import com.brisarix.reveriefoundry.command.MomLoveCommand;
import com.brisarix.reveriefoundry.command.SoulFadingCommand;
import com.brisarix.reveriefoundry.compat.Gateway.EndGatewaySpawner;
import com.brisarix.reveriefoundry.datagen.DataGenHandler;
import com.brisarix.reveriefoundry.handler.MomLoveConfigHandler;
import com.brisarix.reveriefoundry.handler.MomLoveHandler;
import com.brisarix.reveriefoundry.handler.SoulFadingConfigHandler;
import com.brisarix.reveriefoundry.handler.SoulFadingHandler;
import com.brisarix.reveriefoundry.handler.entity.FlyToCoordinateHandler;
import com.brisarix.reveriefoundry.network.FlyToCoordinatePacket;
import com.brisarix.reveriefoundry.network.GravityAnchorStartTrackingPacket;
import com.brisarix.reveriefoundry.network.GravityAnchorStopTrackingPacket;
import com.brisarix.reveriefoundry.network.ModMessages;
import com.brisarix.reveriefoundry.network.OpenSoulUiPacket;
import com.brisarix.reveriefoundry.registry.RFAttributesRegistry;
import com.brisarix.reveriefoundry.registry.RFDataComponents;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.brisarix.reveriefoundry.registry.RFMobEffects;
import com.brisarix.reveriefoundry.registry.RFParticleRegistry;
import com.brisarix.reveriefoundry.registry.RFPotions;
import com.brisarix.reveriefoundry.registry.RFSoundRegistry;
import com.brisarix.reveriefoundry.registry.RFSpellRegistry;
import com.brisarix.reveriefoundry.registry.gear.RFGearProperties;
import com.brisarix.reveriefoundry.registry.gear.RFGearTypes;
import com.brisarix.reveriefoundry.registry.other.AntiStackDeath;
import com.lowdragmc.lowdraglib2.gui.factory.PlayerUIMenuType;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(ReverieFoundry.MODID)
public class ReverieFoundry {
	/**
	 * Namespace for every ResourceLocation built here, such as getId results and SOUL_UI_ID.
	 */
	public static final String MODID = "reveriefoundry";

	/** 同步菜单 id */
	public static final ResourceLocation SOUL_UI_ID = ResourceLocation.fromNamespaceAndPath(MODID, "soul_editor");

	/**
	 * Prefixes the path with the mod namespace: getId("soul_editor") yields
	 * reveriefoundry:soul_editor, the same id as SOUL_UI_ID.
	 */
	public static ResourceLocation getId(String path) {
		return ResourceLocation.fromNamespaceAndPath(MODID, path);
	}

	private final SoulFadingHandler soulFadingHandler;
	private final MomLoveHandler momLoveHandler;
	/**
	 * Static mirror of momLoveHandler, assigned in the constructor; getMomLoveHandler returns null
	 * until the mod has been constructed.
	 */
	private static MomLoveHandler momLoveHandlerInstance;

	public static MomLoveHandler getMomLoveHandler() {
		return momLoveHandlerInstance;
	}

	public ReverieFoundry(IEventBus modEventBus, ModContainer modContainer) {
		// Both config specs are registered first; the client spec is the one ClientInitializer
		// watches for reloads.
		modContainer.registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);
		modContainer.registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);

		// 初始化 Handler 实例
		this.soulFadingHandler = new SoulFadingHandler();
		this.momLoveHandler = new MomLoveHandler();
		// Publishes the same object that the commands and server events use, so static callers see
		// the same state.
		momLoveHandlerInstance = this.momLoveHandler;

		// Each registry helper is hooked to the mod bus here so its entries are created when the
		// registration events fire.
		RFGearTypes.REGISTRAR.register(modEventBus);
		RFGearProperties.REGISTRAR.register(modEventBus);
		RFAttachments.register(modEventBus);
		RFEntityRegistry.register(modEventBus);
		RFParticleRegistry.PARTICLES.register(modEventBus);
		RFSpellRegistry.register(modEventBus);
		RFDataComponents.register(modEventBus);
		RFAttributesRegistry.register(modEventBus);
		RFMobEffects.register(modEventBus);
		RFPotions.register(modEventBus);
		RFSoundRegistry.register(modEventBus);

		// 注册灵魂编辑 UI
		PlayerUIMenuType.register(SOUL_UI_ID, player -> p -> SoulUiFactory.createUI(p, p.getMainHandItem()));

		// Payload types must be declared during this mod-bus event for either side to send or
		// accept them.
		modEventBus.addListener(this::registerPayloadHandlers);

		modEventBus.addListener(RFEntityRegistry::registerAttributes);

		modEventBus.addListener(this::onCommonSetup);

		RFItems.ITEMS.register(modEventBus);
		RFItems.CREATIVE_MODE_TABS.register(modEventBus);
		modEventBus.addListener(this::onGatherData);
		RFItems.register();

		// Registering the class rather than an instance subscribes only its static handler
		// methods.
		NeoForge.EVENT_BUS.register(EndGatewaySpawner.class);

		// Subscribes this instance's @SubscribeEvent methods for command registration, server start,
		// server stop and reload to the game bus.
		NeoForge.EVENT_BUS.register(this);
	}

	private void registerPayloadHandlers(RegisterPayloadHandlersEvent event) {
		// The string passed here is used as the registrar's version string.
		PayloadRegistrar registrar = event.registrar(MODID);

		// FlyToCoordinate and OpenSoulUi packets only travel from client to server, while the
		// gravity anchor start and stop packets are accepted in both directions.
		registrar.playToServer(FlyToCoordinatePacket.TYPE, FlyToCoordinatePacket.CODEC, FlyToCoordinateHandler::handle);

		registrar.playBidirectional(GravityAnchorStartTrackingPacket.TYPE, GravityAnchorStartTrackingPacket.STREAM_CODEC,
				(payload, context) -> GravityAnchorStartTrackingPacket.handle(payload, context));

		registrar.playBidirectional(GravityAnchorStopTrackingPacket.TYPE, GravityAnchorStopTrackingPacket.STREAM_CODEC,
				(payload, context) -> GravityAnchorStopTrackingPacket.handle(payload, context));

		// 注册 打开灵魂编辑界面 数据包
		registrar.playToServer(OpenSoulUiPacket.TYPE, OpenSoulUiPacket.STREAM_CODEC, (payload, context) -> payload.handle(context));

		// Further payloads are registered by ModMessages on the same event.
		ModMessages.init(event);
	}

	private void onGatherData(GatherDataEvent event) {
		DataGenHandler.handleGatherDataEvent(event);
	}

	@SubscribeEvent
	public void onRegisterCommands(RegisterCommandsEvent event) {
		GatewayCommand.register(event.getDispatcher());

		// Both commands wrap the instance fields, so their changes land in the state that
		// onServerStopping saves.
		new MomLoveCommand(this.momLoveHandler).register(event.getDispatcher());
		new SoulFadingCommand(this.soulFadingHandler).register(event.getDispatcher());
	}

	@SubscribeEvent
	public void onServerStarting(ServerStartingEvent event) {
		// Config files live under the world's root folder, so each world keeps its own MomLove and
		// SoulFading data; each setConfigPath must run before its load.
		Path worldDir = event.getServer().getWorldPath(LevelResource.ROOT);
		MomLoveConfigHandler.setConfigPath(worldDir);
		MomLoveConfigHandler.load(this.momLoveHandler);

		SoulFadingConfigHandler.setConfigPath(worldDir);
		SoulFadingConfigHandler.load(this.soulFadingHandler);

		// After loading, applies the fading state to each player already in the player list.
		for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
			this.soulFadingHandler.updateHealth(player);
		}
	}

	@SubscribeEvent
	public void onServerStopping(ServerStoppingEvent event) {
		// Writes both handlers back to the paths set at server start.
		MomLoveConfigHandler.save(this.momLoveHandler);
		SoulFadingConfigHandler.save(this.soulFadingHandler);
	}

	@SubscribeEvent
	public void onAddReloadListeners(AddReloadListenerEvent event) {
		// Does no preparation work: it clears the catalog cache as soon as the reload starts, then
		// hands the barrier a null value so apply-stage listeners are not held up.
		event.addListener(new PreparableReloadListener() {
			@Override
			public CompletableFuture<Void> reload(PreparableReloadListener.PreparationBarrier stage, ResourceManager resourceManager, ProfilerFiller preparationsProfiler, ProfilerFiller reloadProfiler, Executor backgroundExecutor, Executor gameExecutor) {
				CatalogDataBuilder.invalidateCache();
				return stage.wait(null);
			}

			@Override
			public String getName() {
				// Name reported for this listener during reloads.
				return "reveriefoundry_catalog_cache";
			}
		});
	}

	private void onCommonSetup(FMLCommonSetupEvent event) {
		AntiStackDeath.init(event);
	}

}
