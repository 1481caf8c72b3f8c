// Stand-in for com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet.GauntletHitboxes: only what this mod calls.
package com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet;

public class GauntletHitboxes {
}
