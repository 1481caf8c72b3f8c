// Stand-in for Cataclysm's Astrape_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held spear. */
public class Astrape_Model extends CMItemModel {
	public Astrape_Model() {
		super(2, 30, 2);
	}
}
