// Stand-in for dev.theagameplayer.puresuffering.invasion.Invasion: only what this mod calls.
package dev.theagameplayer.puresuffering.invasion;

public class Invasion {
}
