// Stand-in for com.bawnorton.mixinsquared.TargetHandler: only what this mod calls.
package com.bawnorton.mixinsquared;

public @interface TargetHandler {
}
