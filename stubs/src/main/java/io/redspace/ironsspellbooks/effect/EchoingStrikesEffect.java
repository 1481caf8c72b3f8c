// Stand-in for io.redspace.ironsspellbooks.effect.EchoingStrikesEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

public class EchoingStrikesEffect {
}
