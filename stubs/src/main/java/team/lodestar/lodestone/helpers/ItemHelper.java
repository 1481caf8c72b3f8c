// Stand-in for team.lodestar.lodestone.helpers.ItemHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

public class ItemHelper {
}
