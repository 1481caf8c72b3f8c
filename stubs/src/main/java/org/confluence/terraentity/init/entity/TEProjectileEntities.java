// Stand-in for org.confluence.terraentity.init.entity.TEProjectileEntities: only what this mod calls.
package org.confluence.terraentity.init.entity;

public class TEProjectileEntities {
}
