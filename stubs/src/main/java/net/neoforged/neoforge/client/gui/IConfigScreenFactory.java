// Stand-in for net.neoforged.neoforge.client.gui.IConfigScreenFactory: only what this mod calls.
package net.neoforged.neoforge.client.gui;

public class IConfigScreenFactory {
}
