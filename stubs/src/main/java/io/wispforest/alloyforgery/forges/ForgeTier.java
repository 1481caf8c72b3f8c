// Stand-in for io.wispforest.alloyforgery.forges.ForgeTier: only what this mod calls.
package io.wispforest.alloyforgery.forges;

public class ForgeTier {
}
