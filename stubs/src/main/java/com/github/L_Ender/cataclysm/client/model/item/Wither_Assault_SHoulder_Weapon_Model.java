// Stand-in for Cataclysm's Wither_Assault_SHoulder_Weapon_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held shoulder cannon. */
public class Wither_Assault_SHoulder_Weapon_Model extends CMItemModel {
	public Wither_Assault_SHoulder_Weapon_Model() {
		super(6, 6, 24);
	}
}
