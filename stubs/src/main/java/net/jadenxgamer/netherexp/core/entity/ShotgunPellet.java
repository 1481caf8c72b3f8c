// Stand-in for net.jadenxgamer.netherexp.core.entity.ShotgunPellet: only what this mod calls.
package net.jadenxgamer.netherexp.core.entity;

public class ShotgunPellet {
}
