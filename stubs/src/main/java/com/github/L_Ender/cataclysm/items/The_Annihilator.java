// Stand-in for com.github.L_Ender.cataclysm.items.The_Annihilator: only what this mod calls.
package com.github.L_Ender.cataclysm.items;

public class The_Annihilator {
}
