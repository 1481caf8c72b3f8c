// Stand-in for org.confluence.terraentity.init.entity.TESummonEntities: only what this mod calls.
package org.confluence.terraentity.init.entity;

public class TESummonEntities {
}
