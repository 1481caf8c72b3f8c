// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Infernal_Forge_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Infernal_Forge_Model {
}
