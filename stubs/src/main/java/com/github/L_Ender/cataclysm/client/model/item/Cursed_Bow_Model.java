// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Cursed_Bow_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Cursed_Bow_Model {
}
