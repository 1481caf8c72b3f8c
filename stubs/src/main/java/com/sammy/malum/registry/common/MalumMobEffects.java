// Stand-in for com.sammy.malum.registry.common.MalumMobEffects: only what this mod calls.
package com.sammy.malum.registry.common;

public class MalumMobEffects {
}
