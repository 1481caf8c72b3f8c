// Stand-in for com.sammy.malum.registry.common.magic.MalumSpiritTypes: only what this mod calls.
package com.sammy.malum.registry.common.magic;

public class MalumSpiritTypes {
}
