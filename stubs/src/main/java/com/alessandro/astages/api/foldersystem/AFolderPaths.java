// Stand-in for the stages mod's AFolderPaths, a target of this mod's mixin: where the mod keeps
// its data. Each folder is held in a Ref that the mod fills in when a world is loaded (setUp); a
// getter returns the folder held, or null before that.
package com.alessandro.astages.api.foldersystem;

import java.nio.file.Path;
import com.alessandro.astages.api.misc.Ref;

public final class AFolderPaths {
	private static final Ref<Path> PLAYER_PERMANENT = new Ref<>();
	private static final Ref<Path> PLAYER_TEMPORARY = new Ref<>();
	private static final Ref<Path> SERVER_PERMANENT = new Ref<>();
	private static final Ref<Path> SERVER_TEMPORARY = new Ref<>();
	private static final Ref<Path> ASTAGES_DATA = new Ref<>();
	private static final Ref<Path> SIMPLE_RESTRICTIONS = new Ref<>();

	private AFolderPaths() {
	}

	/** Points every folder into the world's save: <world>/astages/... */
	public static void setUp(Path worldFolder) {
		Path data = worldFolder.resolve("astages");
		ASTAGES_DATA.setValue(data);
		PLAYER_PERMANENT.setValue(data.resolve("player_permanent"));
		PLAYER_TEMPORARY.setValue(data.resolve("player_temporary"));
		SERVER_PERMANENT.setValue(data.resolve("server_permanent"));
		SERVER_TEMPORARY.setValue(data.resolve("server_temporary"));
		SIMPLE_RESTRICTIONS.setValue(data.resolve("restrictions"));
	}

	public static Path getPlayerPermanentFolder() {
		return PLAYER_PERMANENT.getValue();
	}

	public static Path getPlayerTemporaryFolder() {
		return PLAYER_TEMPORARY.getValue();
	}

	public static Path getServerPermanentFolder() {
		return SERVER_PERMANENT.getValue();
	}

	public static Path getServerTemporaryFolder() {
		return SERVER_TEMPORARY.getValue();
	}

	public static Path getAStagesDataFolder() {
		return ASTAGES_DATA.getValue();
	}

	public static Path getSimpleRestrictionsFolder() {
		return SIMPLE_RESTRICTIONS.getValue();
	}

	public static Ref<Path> referenceForPlayerPermanentFolder() {
		return PLAYER_PERMANENT;
	}

	public static Ref<Path> referenceForPlayerTemporaryFolder() {
		return PLAYER_TEMPORARY;
	}

	public static Ref<Path> referenceForServerPermanentFolder() {
		return SERVER_PERMANENT;
	}

	public static Ref<Path> referenceForServerTemporaryFolder() {
		return SERVER_TEMPORARY;
	}

	public static Ref<Path> referenceForAStagesDataFolder() {
		return ASTAGES_DATA;
	}

	public static Ref<Path> referenceForSimpleRestrictionsFolder() {
		return SIMPLE_RESTRICTIONS;
	}
}
