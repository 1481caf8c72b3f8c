// Stand-in for org.confluence.terraentity.entity.summon.SummonSword: only what this mod calls.
package org.confluence.terraentity.entity.summon;

public class SummonSword {
}
