// Stand-in for team.lodestar.lodestone.registry.common.LodestoneAttributes: only what this mod calls.
package team.lodestar.lodestone.registry.common;

public class LodestoneAttributes {
}
