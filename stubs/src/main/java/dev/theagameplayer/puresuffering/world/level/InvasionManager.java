// Stand-in for dev.theagameplayer.puresuffering.world.level.InvasionManager: only what this mod calls.
package dev.theagameplayer.puresuffering.world.level;

public class InvasionManager {
}
