// Stand-in for io.redspace.ironsspellbooks.damage.ISSDamageTypes: only what this mod calls.
package io.redspace.ironsspellbooks.damage;

public class ISSDamageTypes {
}
