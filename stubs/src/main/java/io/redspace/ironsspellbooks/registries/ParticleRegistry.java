// Stand-in for io.redspace.ironsspellbooks.registries.ParticleRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.registries;

public class ParticleRegistry {
}
