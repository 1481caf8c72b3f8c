// Stand-in for com.sammy.malum.core.systems.geas.GeasEffectType: only what this mod calls.
package com.sammy.malum.core.systems.geas;

public class GeasEffectType {
}
