// Stand-in for io.wispforest.alloyforgery.forges.ForgeDefinition: only what this mod calls.
package io.wispforest.alloyforgery.forges;

public class ForgeDefinition {
}
