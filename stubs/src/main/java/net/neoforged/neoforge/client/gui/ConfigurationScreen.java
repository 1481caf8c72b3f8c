// Stand-in for net.neoforged.neoforge.client.gui.ConfigurationScreen: only what this mod calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;

/**
 * The generic config screen of a mod: one button per config file of the mod, and Done, which goes
 * back to the screen it was opened from.
 */
public class ConfigurationScreen extends Screen {
	protected final ModContainer mod;
	protected final Screen parent;

	public ConfigurationScreen(ModContainer mod, Screen parent) {
		super(Component.translatable("fml.configuration.title", mod.getModId()));
		this.mod = mod;
		this.parent = parent;
	}

	@Override
	protected void init() {
		int y = this.height / 6;
		for (ModConfig config : this.mod.getConfigs()) {
			String section = config.getType().name().toLowerCase(java.util.Locale.ROOT);
			this.addRenderableWidget(Button.builder(Component.translatable("fml.configuration." + section), button -> {
			}).bounds(this.width / 2 - 100, y, 200, 20).build());
			y += 24;
		}
		this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> this.onClose()).bounds(this.width / 2 - 100, this.height - 28, 200, 20).build());
	}

	@Override
	public void onClose() {
		if (this.minecraft != null) {
			this.minecraft.setScreen(this.parent);
		}
	}
}
