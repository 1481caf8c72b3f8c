// Stand-in for com.sammy.malum.registry.common.MalumSoundEvents: only what this mod calls.
package com.sammy.malum.registry.common;

public class MalumSoundEvents {
}
