// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Brontes_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Brontes_Model {
}
