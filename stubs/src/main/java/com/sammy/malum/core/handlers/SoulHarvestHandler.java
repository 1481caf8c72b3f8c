// Stand-in for com.sammy.malum.core.handlers.SoulHarvestHandler: only what this mod calls.
package com.sammy.malum.core.handlers;

public class SoulHarvestHandler {
}
