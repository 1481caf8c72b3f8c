// Stand-in for dev.theagameplayer.puresuffering.invasion.InvasionType: only what this mod calls.
package dev.theagameplayer.puresuffering.invasion;

public class InvasionType {
}
