// Stand-in for com.bawnorton.mixinsquared.api.MixinCanceller: only what this mod calls.
package com.bawnorton.mixinsquared.api;

public interface MixinCanceller {
}
