// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Tidal_Claws_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Tidal_Claws_Model {
}
