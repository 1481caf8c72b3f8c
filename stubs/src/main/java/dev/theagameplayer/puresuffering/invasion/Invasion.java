// Stand-in for the invasion mod's Invasion: only what this mod calls. One running invasion of a
// type, at a severity (0 is the lowest), with a cap on its living mobs; one invasion of a session
// is the primary one.
package dev.theagameplayer.puresuffering.invasion;

public class Invasion {
	/** Persistent-data key marking a mob spawned by an invasion. */
	public static final String INVASION_MOB = "InvasionMob";

	private final InvasionType type;
	private final int severity;
	private final boolean primary;
	private final int mobCap;

	public Invasion(InvasionType type, int severity, boolean primary, int mobCap) {
		this.type = type;
		this.severity = severity;
		this.primary = primary;
		this.mobCap = mobCap;
	}

	public InvasionType getType() {
		return type;
	}

	public int getSeverity() {
		return severity;
	}

	public boolean isPrimary() {
		return primary;
	}

	public int getMobCap() {
		return mobCap;
	}

	/** A queued invasion, not yet started: what it will be built from. */
	public static class BuildInfo {
		private final InvasionType type;
		private final int severity;
		private final boolean primary;

		public BuildInfo(InvasionType type, int severity, boolean primary) {
			this.type = type;
			this.severity = severity;
			this.primary = primary;
		}

		public InvasionType getType() {
			return type;
		}

		public Invasion build(int mobCap) {
			return new Invasion(type, severity, primary, mobCap);
		}
	}
}
