// Stand-in for net.minecraft.client.Options: the client settings this mod touches.
package net.minecraft.client;

public class Options {
	/**
	 * Every key binding shown in the controls screen.
	 */
	public KeyMapping[] keyMappings = new KeyMapping[0];
}
