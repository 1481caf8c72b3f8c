// Stand-in for the alloy forge mod's ForgeTier: only what this mod calls. How strong a forge is
// and how many ticks one smelt takes at that strength.
package io.wispforest.alloyforgery.forges;

public record ForgeTier(int tier, int maxSmeltTime) {
}
