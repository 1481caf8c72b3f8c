// Stand-in for com.github.L_Ender.cataclysm.init.ModSounds: only what this mod calls.
package com.github.L_Ender.cataclysm.init;

public class ModSounds {
}
