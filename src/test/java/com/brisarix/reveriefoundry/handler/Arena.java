/*
 * Gives each test its own spot in the server's shared overworld, 1000 blocks further along x for
 * each new arena, at y 64 and z 0. Players and zombies are placed relative to that spot. The
 * server clock is advanced only through the static tick method.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.TestHost;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;

/** A spot of the shared overworld for one test, far from the others', and the server's ticks. */
public record Arena(ServerLevel level, double x) {
	/**
	 * The counter starts at 1, so the first arena is at x 1000. Being atomic, it never hands out
	 * the same spot twice.
	 */
	private static final AtomicInteger NEXT = new AtomicInteger(1);

	public static Arena next() {
		return new Arena(TestHost.server().overworld(), 1000.0 * NEXT.getAndIncrement());
	}

	public ServerPlayer player(String name) {
		ServerPlayer player = TestHost.player(name);
		player.moveTo(x, 64, 0);
		return player;
	}

	/**
	 * The zombie is added to the level, so server ticks update it. The offset is along x only.
	 */
	public Zombie zombie(double dx) {
		Zombie zombie = new Zombie(level);
		zombie.moveTo(x + dx, 64, 0);
		level.addFreshEntity(zombie);
		return zombie;
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Runs one full server tick, with a supplier that always reports time left.
			TestHost.server().tickServer(() -> true);
		}
	}
}
