// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Astrape_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Astrape_Model {
}
