// Stand-in for com.sammy.malum.registry.common.MalumParticleEffectTypes: only what this mod calls.
package com.sammy.malum.registry.common;

public class MalumParticleEffectTypes {
}
