// Stand-in for net.jadenxgamer.netherexp.client.rendering.entity.ShotgunPelletRenderer: only what this mod calls.
package net.jadenxgamer.netherexp.client.rendering.entity;

public class ShotgunPelletRenderer {
}
