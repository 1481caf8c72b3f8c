// Stand-in for com.sammy.malum.core.handlers.GeasEffectHandler: only what this mod calls.
package com.sammy.malum.core.handlers;

public class GeasEffectHandler {
}
