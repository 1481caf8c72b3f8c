// Stand-in for dev.theagameplayer.puresuffering.registries.other.PSReloadListeners: only what this mod calls.
package dev.theagameplayer.puresuffering.registries.other;

public class PSReloadListeners {
}
