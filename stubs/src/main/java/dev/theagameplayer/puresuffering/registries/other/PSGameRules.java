// Stand-in for dev.theagameplayer.puresuffering.registries.other.PSGameRules: only what this mod calls.
package dev.theagameplayer.puresuffering.registries.other;

public class PSGameRules {
}
