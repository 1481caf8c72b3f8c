// Stand-in for Terra Entity's TEUtils: only what this mod calls.
package org.confluence.terraentity.utils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class TEUtils {
	/** How far the hand sits out to the side of the body. */
	public static final double HAND_OFFSET = 0.35D;

	/** Where the player's (right) main hand is, from the middle of its body, turned with its facing. */
	public static Vec3 getPlayerHandPos(Player player) {
		double yaw = Math.toRadians(player.getYRot());
		return new Vec3(-Math.cos(yaw) * HAND_OFFSET, 0.0D, -Math.sin(yaw) * HAND_OFFSET);
	}
}
