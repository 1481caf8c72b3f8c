// Stand-in for io.redspace.ironsspellbooks.api.spells.CastSource: only what this mod calls.
package io.redspace.ironsspellbooks.api.spells;

public class CastSource {
}
