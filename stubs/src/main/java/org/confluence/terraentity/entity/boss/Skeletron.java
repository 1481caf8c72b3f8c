// Stand-in for org.confluence.terraentity.entity.boss.Skeletron: only what this mod calls.
package org.confluence.terraentity.entity.boss;

public class Skeletron {
}
