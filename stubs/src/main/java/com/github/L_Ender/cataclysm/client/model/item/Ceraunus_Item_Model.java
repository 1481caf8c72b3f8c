// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Ceraunus_Item_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Ceraunus_Item_Model {
}
