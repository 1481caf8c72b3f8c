// Stand-in for team.lodestar.lodestone.helpers.CurioHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

public class CurioHelper {
}
