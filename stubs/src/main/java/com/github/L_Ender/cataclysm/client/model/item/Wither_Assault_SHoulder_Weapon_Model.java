// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Wither_Assault_SHoulder_Weapon_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Wither_Assault_SHoulder_Weapon_Model {
}
