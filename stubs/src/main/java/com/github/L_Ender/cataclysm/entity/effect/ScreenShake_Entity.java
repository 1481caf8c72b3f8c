// Stand-in for com.github.L_Ender.cataclysm.entity.effect.ScreenShake_Entity: only what this mod calls.
package com.github.L_Ender.cataclysm.entity.effect;

public class ScreenShake_Entity {
}
