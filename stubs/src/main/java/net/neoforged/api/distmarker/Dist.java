// Stand-in for net.neoforged.api.distmarker.Dist: only what this mod calls.
package net.neoforged.api.distmarker;

public class Dist {
}
