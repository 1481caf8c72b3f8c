// Stand-in for org.confluence.terraentity.client.entity.renderer.mob.SummonSwordRenderer: only what this mod calls.
package org.confluence.terraentity.client.entity.renderer.mob;

public class SummonSwordRenderer {
}
