// Stand-in for io.redspace.ironsspellbooks.effect.MagicMobEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

public class MagicMobEffect {
}
