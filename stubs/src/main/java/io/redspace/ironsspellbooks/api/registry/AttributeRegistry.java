// Stand-in for io.redspace.ironsspellbooks.api.registry.AttributeRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.api.registry;

public class AttributeRegistry {
}
