// Stand-in for com.sammy.malum.common.effect.rite.aura.StoneWardEffect: only what this mod calls.
package com.sammy.malum.common.effect.rite.aura;

public class StoneWardEffect {
}
