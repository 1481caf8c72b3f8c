// Stand-in for io.wispforest.alloyforgery.compat.emi.AlloyForgeryEmiPlugin: only what this mod calls.
package io.wispforest.alloyforgery.compat.emi;

public class AlloyForgeryEmiPlugin {
}
