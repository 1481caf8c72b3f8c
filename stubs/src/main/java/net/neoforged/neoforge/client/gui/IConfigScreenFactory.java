// Stand-in for net.neoforged.neoforge.client.gui.IConfigScreenFactory: only what this mod calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

/**
 * Registered as a mod's extension point; the mod list opens the screen it makes.
 */
@FunctionalInterface
public interface IConfigScreenFactory {
	Screen createScreen(ModContainer container, Screen modListScreen);
}
