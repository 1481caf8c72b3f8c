// Stand-in for Iron's Spellbooks' world data storage: only what this mod calls.
package io.redspace.ironsspellbooks.data;

import io.redspace.ironsspellbooks.entity.spells.portal.PortalData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server's spell data, here the portals by id. {@link #INSTANCE} is null until a server has
 * made one (and again after it stops).
 */
public class IronsDataStorage {
	public static IronsDataStorage INSTANCE;

	private final Map<UUID, PortalData> portals = new HashMap<>();

	public void putPortal(UUID portalId, PortalData data) {
		portals.put(portalId, data);
	}

	public PortalData getPortal(UUID portalId) {
		return portals.get(portalId);
	}

	public void removePortal(UUID portalId) {
		portals.remove(portalId);
	}
}
