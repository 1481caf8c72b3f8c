// Stand-in for com.sammy.malum.core.handlers.enchantment.AscensionHandler: only what this mod calls.
package com.sammy.malum.core.handlers.enchantment;

public class AscensionHandler {
}
