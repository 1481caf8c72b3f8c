// Stand-in for Cataclysm's Ancient_Spear_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held spear. */
public class Ancient_Spear_Model extends CMItemModel {
	public Ancient_Spear_Model() {
		super(2, 32, 2);
	}
}
