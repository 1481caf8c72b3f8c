// Stand-in for com.gambagoons.betteremeralds.item.ModItems: only what this mod calls.
package com.gambagoons.betteremeralds.item;

public class ModItems {
}
