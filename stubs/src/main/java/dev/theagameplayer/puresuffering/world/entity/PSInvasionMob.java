// Stand-in for dev.theagameplayer.puresuffering.world.entity.PSInvasionMob: only what this mod calls.
package dev.theagameplayer.puresuffering.world.entity;

public class PSInvasionMob {
}
