// Stand-in for io.redspace.ironsspellbooks.effect.ChargeEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

public class ChargeEffect {
}
