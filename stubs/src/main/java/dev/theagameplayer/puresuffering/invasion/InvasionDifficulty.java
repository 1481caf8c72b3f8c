// Stand-in for dev.theagameplayer.puresuffering.invasion.InvasionDifficulty: only what this mod calls.
package dev.theagameplayer.puresuffering.invasion;

public class InvasionDifficulty {
}
