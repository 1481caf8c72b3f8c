// Stand-in for io.redspace.ironsspellbooks.registries.SoundRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.registries;

public class SoundRegistry {
}
