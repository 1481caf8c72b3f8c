// Stand-in for the invasion mod's InvasionSessionType: only what this mod calls. When a session of
// invasions runs: by day, by night, or in dimensions with a fixed time.
package dev.theagameplayer.puresuffering.invasion;

public enum InvasionSessionType {
	DAY,
	NIGHT,
	FIXED
}
