// Stand-in for the invasion mod's InvasionManager: only what this mod calls. A level's invasion
// session and queue for each session type; the active session is the one of the current time of
// day.
package dev.theagameplayer.puresuffering.world.level;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import dev.theagameplayer.puresuffering.invasion.InvasionSession;
import dev.theagameplayer.puresuffering.invasion.InvasionSessionType;
import dev.theagameplayer.puresuffering.util.list.QueuedInvasionList;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class InvasionManager {
	private final Map<InvasionSessionType, InvasionSession> sessions = new EnumMap<>(InvasionSessionType.class);
	private final Map<InvasionSessionType, QueuedInvasionList> queued = new EnumMap<>(InvasionSessionType.class);

	/** The session of the level's current time: day (day time 0 to 11999) or night. */
	@Nullable
	public InvasionSession getActiveSession(Level level) {
		InvasionSessionType type = level.getDayTime() % 24000L < 12000L ? InvasionSessionType.DAY : InvasionSessionType.NIGHT;
		InvasionSession fixed = sessions.get(InvasionSessionType.FIXED);
		return fixed != null ? fixed : sessions.get(type);
	}

	@Nullable
	public InvasionSession getSession(InvasionSessionType type) {
		return sessions.get(type);
	}

	public void setSession(InvasionSessionType type, @Nullable InvasionSession session) {
		if (session == null) {
			sessions.remove(type);
		} else {
			sessions.put(type, session);
		}
	}

	/** The queue of the session type; null when nothing is queued. */
	@Nullable
	public QueuedInvasionList getQueued(InvasionSessionType type) {
		return queued.get(type);
	}

	public void setQueued(InvasionSessionType type, @Nullable QueuedInvasionList list) {
		if (list == null) {
			queued.remove(type);
		} else {
			queued.put(type, list);
		}
	}

	public List<InvasionSessionType> getListTypes() {
		return List.of(InvasionSessionType.values());
	}
}
