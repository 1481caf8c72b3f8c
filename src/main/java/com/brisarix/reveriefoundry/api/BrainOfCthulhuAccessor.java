/*
 * Exposes a BrainOfCthulhu boss's switch skill and movement speed as get and set pairs for code
 * outside the boss.
 */
package com.brisarix.reveriefoundry.api;

import org.confluence.terraentity.entity.ai.fsm.MobSkill;
import org.confluence.terraentity.entity.boss.BrainOfCthulhu;

public interface BrainOfCthulhuAccessor {
    MobSkill<BrainOfCthulhu> getSwitchSkill();

    void setSwitchSkill(MobSkill<BrainOfCthulhu> s);

    float getMoveSpeed();

    void setMoveSpeed(float moveSpeed);
}
