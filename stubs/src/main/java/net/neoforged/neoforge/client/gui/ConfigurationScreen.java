// Stand-in for net.neoforged.neoforge.client.gui.ConfigurationScreen: only what this mod calls.
package net.neoforged.neoforge.client.gui;

public class ConfigurationScreen {
}
