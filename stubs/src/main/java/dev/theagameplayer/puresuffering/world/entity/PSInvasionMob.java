// Stand-in for the invasion mod's PSInvasionMob: only what this mod calls. Added to mobs: how
// strongly an invasion mob is hyper-charged (0 when not).
package dev.theagameplayer.puresuffering.world.entity;

public interface PSInvasionMob {
	int psGetHyperCharge();
}
