// Stand-in for com.github.L_Ender.cataclysm.client.model.item.Bulwark_of_the_flame_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

public class Bulwark_of_the_flame_Model {
}
