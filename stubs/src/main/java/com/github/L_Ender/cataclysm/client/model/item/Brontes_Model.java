// Stand-in for Cataclysm's Brontes_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held hammer. */
public class Brontes_Model extends CMItemModel {
	public Brontes_Model() {
		super(6, 20, 6);
	}
}
