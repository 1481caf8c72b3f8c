// Stand-in for Cataclysm's Tidal_Claws_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held claws. */
public class Tidal_Claws_Model extends CMItemModel {
	public Tidal_Claws_Model() {
		super(6, 8, 10);
	}
}
