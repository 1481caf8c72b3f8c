// Stand-in for team.lodestar.lodestone.systems.rendering.LodestoneBufferWrapper: only what this mod calls.
package team.lodestar.lodestone.systems.rendering;

public class LodestoneBufferWrapper {
}
