// Stand-in for com.gambagoons.betteremeralds.component.ModDataComponents: only what this mod calls.
package com.gambagoons.betteremeralds.component;

public class ModDataComponents {
}
