// Stand-in for dev.theagameplayer.puresuffering.world.level.saveddata.InvasionLevelData: only what this mod calls.
package dev.theagameplayer.puresuffering.world.level.saveddata;

public class InvasionLevelData {
}
