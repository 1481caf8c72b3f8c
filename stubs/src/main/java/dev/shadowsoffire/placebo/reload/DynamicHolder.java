// Stand-in for dev.shadowsoffire.placebo.reload.DynamicHolder: only what this mod calls.
package dev.shadowsoffire.placebo.reload;

public class DynamicHolder<T> {
}
