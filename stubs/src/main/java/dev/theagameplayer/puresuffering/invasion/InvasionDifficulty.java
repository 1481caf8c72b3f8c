// Stand-in for the invasion mod's InvasionDifficulty: only what this mod calls.
package dev.theagameplayer.puresuffering.invasion;

public enum InvasionDifficulty {
	DEFAULT,
	HARD,
	NIGHTMARE
}
