// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Meat_Shredder_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Meat_Shredder_Model {
}
