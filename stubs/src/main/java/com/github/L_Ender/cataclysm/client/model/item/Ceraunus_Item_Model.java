// Stand-in for Cataclysm's Ceraunus_Item_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

/** The held trident. */
public class Ceraunus_Item_Model extends CMItemModel {
	public Ceraunus_Item_Model() {
		super(2, 30, 6);
	}
}
