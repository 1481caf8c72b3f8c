// Stand-in for Cataclysm's Incinerator_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held sword. */
public class Incinerator_Model extends CMItemModel {
	public Incinerator_Model() {
		super(4, 32, 4);
	}
}
