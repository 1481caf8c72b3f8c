// Stand-in for net.neoforged.neoforge.registries.DeferredRegister: only what this mod calls.
package net.neoforged.neoforge.registries;

public class DeferredRegister<T> {
}
