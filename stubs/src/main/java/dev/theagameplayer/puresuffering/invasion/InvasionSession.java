// Stand-in for the invasion mod's InvasionSession: only what this mod calls. The invasions running
// together in one day, night or fixed-time session, the mobs they spawned, and how many kills end
// the session.
package dev.theagameplayer.puresuffering.invasion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class InvasionSession implements Iterable<Invasion> {
	private final InvasionSessionType sessionType;
	private final InvasionDifficulty difficulty;
	private final int mobKillLimit;
	private final List<Invasion> invasions = new ArrayList<>();
	private final Set<UUID> mobs = new HashSet<>();

	public InvasionSession(InvasionSessionType sessionType, InvasionDifficulty difficulty, int mobKillLimit) {
		this.sessionType = sessionType;
		this.difficulty = difficulty;
		this.mobKillLimit = mobKillLimit;
	}

	public void add(Invasion invasion) {
		invasions.add(invasion);
	}

	/** Ends one invasion of the session. */
	public void remove(Level level, Invasion invasion) {
		invasions.remove(invasion);
	}

	/** Ends every invasion of the session; its mobs are no longer counted as invasion mobs. */
	public void clear(Level level) {
		invasions.clear();
		mobs.clear();
	}

	public void addMob(Mob mob) {
		mobs.add(mob.getUUID());
	}

	/** Whether the mob was spawned by this session. */
	public boolean hasMob(Mob mob) {
		return mobs.contains(mob.getUUID());
	}

	public InvasionSessionType getSessionType() {
		return sessionType;
	}

	public InvasionDifficulty getDifficulty() {
		return difficulty;
	}

	public int getMobKillLimit() {
		return mobKillLimit;
	}

	/** The primary invasion, or null when there is none. */
	@Nullable
	public Invasion getPrimary() {
		for (Invasion invasion : invasions) {
			if (invasion.isPrimary()) {
				return invasion;
			}
		}
		return null;
	}

	@Override
	public Iterator<Invasion> iterator() {
		return invasions.iterator();
	}
}
