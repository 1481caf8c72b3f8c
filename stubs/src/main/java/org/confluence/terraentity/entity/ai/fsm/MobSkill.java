// Stand-in for org.confluence.terraentity.entity.ai.fsm.MobSkill: only what this mod calls.
package org.confluence.terraentity.entity.ai.fsm;

public class MobSkill<T> {
}
