// Stand-in for Cataclysm's Infernal_Forge_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held hammer. */
public class Infernal_Forge_Model extends CMItemModel {
	public Infernal_Forge_Model() {
		super(6, 18, 6);
	}
}
