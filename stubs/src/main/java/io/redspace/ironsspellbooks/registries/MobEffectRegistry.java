// Stand-in for io.redspace.ironsspellbooks.registries.MobEffectRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.registries;

public class MobEffectRegistry {
}
