// Stand-in for org.confluence.terraentity.entity.boss.BrainOfCthulhu: only what this mod calls.
package org.confluence.terraentity.entity.boss;

public class BrainOfCthulhu {
}
