// Stand-in for com.sammy.malum.common.geas.pact.wicked.BerserkerGeas: only what this mod calls.
package com.sammy.malum.common.geas.pact.wicked;

public class BerserkerGeas {
}
