// Stand-in for com.stereowalker.unionlib.world.entity.ai.UAttributes: only what this mod calls.
package com.stereowalker.unionlib.world.entity.ai;

public class UAttributes {
}
