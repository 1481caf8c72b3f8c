// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Ancient_Spear_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Ancient_Spear_Model {
}
