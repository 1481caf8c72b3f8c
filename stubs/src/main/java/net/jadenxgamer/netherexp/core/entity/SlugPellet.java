// Stand-in for net.jadenxgamer.netherexp.core.entity.SlugPellet: only what this mod calls.
package net.jadenxgamer.netherexp.core.entity;

public class SlugPellet {
}
