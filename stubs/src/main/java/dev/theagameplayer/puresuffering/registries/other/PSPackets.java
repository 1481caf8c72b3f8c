// Stand-in for dev.theagameplayer.puresuffering.registries.other.PSPackets: only what this mod calls.
package dev.theagameplayer.puresuffering.registries.other;

public class PSPackets {
}
