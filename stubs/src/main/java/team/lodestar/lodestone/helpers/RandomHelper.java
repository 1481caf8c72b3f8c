// Stand-in for team.lodestar.lodestone.helpers.RandomHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

public class RandomHelper {
}
