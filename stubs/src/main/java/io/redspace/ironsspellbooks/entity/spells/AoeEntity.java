// Stand-in for io.redspace.ironsspellbooks.entity.spells.AoeEntity: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells;

public class AoeEntity {
}
