// Stand-in for io.redspace.ironsspellbooks.damage.DamageSources: only what this mod calls.
package io.redspace.ironsspellbooks.damage;

public class DamageSources {
}
