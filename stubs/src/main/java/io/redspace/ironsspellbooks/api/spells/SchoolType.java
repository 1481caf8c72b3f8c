// Stand-in for io.redspace.ironsspellbooks.api.spells.SchoolType: only what this mod calls.
package io.redspace.ironsspellbooks.api.spells;

public class SchoolType {
}
