// Stand-in for team.lodestar.lodestone.helpers.SoundHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

public class SoundHelper {
}
