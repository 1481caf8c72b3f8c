// Stand-in for com.sammy.malum.core.systems.spirit.EntitySpiritDropData: only what this mod calls.
package com.sammy.malum.core.systems.spirit;

public class EntitySpiritDropData {
}
