// Stand-in for the metalworking mod's Config: only what this mod calls. The foundry options.
package cy.jdkdigital.productivemetalworks;

public final class Config {
	/** Inside blocks a foundry may have. */
	public static int foundryMaxVolume = 1024;
	/** Length of the wall ring around a foundry's inside. */
	public static int foundryMaxCircumference = 64;
	/** Inside layers a foundry may have. */
	public static int foundryMaxHeight = 16;
	/** Whether a foundry pulls items lying inside it into its slots. */
	public static boolean foundryCollectItems = true;
	/** Whether a hot foundry hurts (and melts) living things inside it. */
	public static boolean foundryDamageEntities = true;

	private Config() {
	}
}
