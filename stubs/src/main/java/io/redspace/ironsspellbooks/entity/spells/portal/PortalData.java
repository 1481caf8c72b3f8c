// Stand-in for io.redspace.ironsspellbooks.entity.spells.portal.PortalData: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells.portal;

public class PortalData {
}
