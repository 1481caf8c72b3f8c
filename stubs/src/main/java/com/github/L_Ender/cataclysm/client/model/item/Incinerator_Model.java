// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Incinerator_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Incinerator_Model {
}
