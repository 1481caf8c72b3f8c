// Stand-in for com.github.L_Ender.cataclysm.client.model.item.The_Annihilator_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class The_Annihilator_Model {
}
