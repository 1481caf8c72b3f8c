// Stand-in for io.redspace.ironsspellbooks.effect.OakskinEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

public class OakskinEffect {
}
