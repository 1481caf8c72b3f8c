// Stand-in for io.redspace.ironsspellbooks.api.registry.SpellRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.api.registry;

public class SpellRegistry {
}
