// Stand-in for dev.theagameplayer.puresuffering.invasion.InvasionSession: only what this mod calls.
package dev.theagameplayer.puresuffering.invasion;

public class InvasionSession {
}
