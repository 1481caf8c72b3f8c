// Stand-in for net.alshanex.alshanex_familiars.effects.EndMayhemEffect: only what this mod calls.
package net.alshanex.alshanex_familiars.effects;

public class EndMayhemEffect {
}
