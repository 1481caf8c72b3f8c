// Stand-in for dev.theagameplayer.puresuffering.invasion.InvasionSessionType: only what this mod calls.
package dev.theagameplayer.puresuffering.invasion;

public class InvasionSessionType {
}
