// Stand-in for com.cerbon.bosses_of_mass_destruction.block.custom.GauntletBlackstoneBlock: only what this mod calls.
package com.cerbon.bosses_of_mass_destruction.block.custom;

public class GauntletBlackstoneBlock {
}
