// Stand-in for Cataclysm's Bulwark_of_the_flame_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held shield. */
public class Bulwark_of_the_flame_Model extends CMItemModel {
	public Bulwark_of_the_flame_Model() {
		super(12, 18, 3);
	}
}
