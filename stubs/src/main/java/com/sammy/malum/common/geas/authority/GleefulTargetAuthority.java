// Stand-in for com.sammy.malum.common.geas.authority.GleefulTargetAuthority: only what this mod calls.
package com.sammy.malum.common.geas.authority;

public class GleefulTargetAuthority {
}
