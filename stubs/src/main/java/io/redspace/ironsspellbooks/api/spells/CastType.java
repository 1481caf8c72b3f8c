// Stand-in for io.redspace.ironsspellbooks.api.spells.CastType: only what this mod calls.
package io.redspace.ironsspellbooks.api.spells;

public class CastType {
}
