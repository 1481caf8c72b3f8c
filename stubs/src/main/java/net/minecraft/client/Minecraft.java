// Stand-in for net.minecraft.client.Minecraft: only what this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.platform.Window;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The client: one instance, made on first use, with an 854x480 window and no world. The level,
 * player and screen are whatever was last set. Work handed to execute from another thread (or
 * while a queued task runs) waits for the next tick; on the client thread it runs at once.
 */
public class Minecraft implements Executor {
	@Nullable
	private static Minecraft instance;

	@Nullable
	public ClientLevel level;
	@Nullable
	public LocalPlayer player;
	@Nullable
	public Screen screen;
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
	public final Font font;
	public final Options options;
	public final Gui gui;
	public final GameRenderer gameRenderer;
	public final LevelRenderer levelRenderer;
	public final ParticleEngine particleEngine;
	private final Window window;
	private final RenderTarget mainRenderTarget;
	private final EntityModelSet entityModels;
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
	private final ItemRenderer itemRenderer;
	private final BlockRenderDispatcher blockRenderer;
	private final RenderBuffers renderBuffers;
	private final DeltaTracker.Timer timer;
	private final Thread gameThread;
	private final Queue<Runnable> pendingRunnables = new ConcurrentLinkedQueue<>();
	private int runningTasks;

	private Minecraft() {
		this.gameThread = Thread.currentThread();
		this.window = new Window(854, 480);
		this.window.setGuiScale(this.window.calculateScale(0, false));
		this.mainRenderTarget = new TextureTarget(this.window.getWidth(), this.window.getHeight(), true, false);
		this.font = new Font();
		this.options = new Options();
		this.gui = new Gui();
		this.gameRenderer = new GameRenderer();
		this.levelRenderer = new LevelRenderer();
		this.particleEngine = new ParticleEngine(null);
		this.entityModels = new EntityModelSet();
		this.blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(this.font, this.entityModels);
		this.itemRenderer = new ItemRenderer(new BlockEntityWithoutLevelRenderer(this.blockEntityRenderDispatcher, this.entityModels));
		this.blockRenderer = new BlockRenderDispatcher();
		this.renderBuffers = new RenderBuffers();
		this.timer = new DeltaTracker.Timer();
	}

	public static synchronized Minecraft getInstance() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	/**
	 * Closes the old screen and opens the new one, laid out to the scaled window; null closes.
	 */
	public void setScreen(@Nullable Screen guiScreen) {
		Screen old = this.screen;
		if (old != null && old != guiScreen) {
			old.removed();
		}
		this.screen = guiScreen;
		if (guiScreen != null) {
			guiScreen.added();
			guiScreen.init(this, this.window.getGuiScaledWidth(), this.window.getGuiScaledHeight());
		}
	}

	/**
	 * Enters a world (or leaves it, with null); particles of the old world are dropped.
	 */
	public void setLevel(@Nullable ClientLevel level) {
		this.level = level;
		this.particleEngine.setLevel(level);
	}

	public boolean isSameThread() {
		return Thread.currentThread() == this.gameThread;
	}

	@Override
	public void execute(Runnable task) {
		if (this.runningTasks > 0 || !this.isSameThread()) {
			this.pendingRunnables.add(task);
		} else {
			task.run();
		}
	}

	/**
	 * Runs the queued tasks, including any they queue in turn.
	 */
	public void runAllTasks() {
		Runnable task;
		while ((task = this.pendingRunnables.poll()) != null) {
			this.runningTasks++;
			try {
				task.run();
			} finally {
				this.runningTasks--;
			}
		}
	}

	/**
	 * One client tick: queued tasks, the pre-tick event, the open screen, the world (its time, its
	 * entities, the player among them once added, and particles), the post-tick event.
	 */
	public void tick() {
		this.runAllTasks();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (this.screen != null) {
			this.screen.tick();
		}
		if (this.level != null) {
			this.level.tickTime();
			for (Entity entity : this.level.entitiesForRendering()) {
				entity.tick();
			}
			this.particleEngine.tick();
		}
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	public Window getWindow() {
		return this.window;
	}

	public RenderTarget getMainRenderTarget() {
		return this.mainRenderTarget;
	}

	public EntityModelSet getEntityModels() {
		return this.entityModels;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return this.blockEntityRenderDispatcher;
	}

	public ItemRenderer getItemRenderer() {
		return this.itemRenderer;
	}

	public BlockRenderDispatcher getBlockRenderer() {
		return this.blockRenderer;
	}

	public RenderBuffers renderBuffers() {
		return this.renderBuffers;
	}

	public DeltaTracker.Timer getTimer() {
		return this.timer;
	}
}
