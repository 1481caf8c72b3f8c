// Stand-in for Cataclysm's The_Annihilator_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held axe. */
public class The_Annihilator_Model extends CMItemModel {
	public The_Annihilator_Model() {
		super(8, 26, 4);
	}
}
