// Stand-in for com.sammy.malum.registry.common.MalumDamageTypes: only what this mod calls.
package com.sammy.malum.registry.common;

public class MalumDamageTypes {
}
