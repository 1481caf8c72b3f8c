// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Wrath_of_Desert_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Wrath_of_Desert_Model {
}
