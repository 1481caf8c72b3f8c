// Stand-in for team.lodestar.lodestone.registry.common.tag.LodestoneDamageTypeTags: only what this mod calls.
package team.lodestar.lodestone.registry.common.tag;

public class LodestoneDamageTypeTags {
}
