// Stand-in for com.sammy.malum.common.geas.pact.eldritch.ArcanaphageGeas: only what this mod calls.
package com.sammy.malum.common.geas.pact.eldritch;

public class ArcanaphageGeas {
}
