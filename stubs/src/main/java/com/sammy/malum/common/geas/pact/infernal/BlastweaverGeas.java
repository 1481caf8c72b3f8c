// Stand-in for com.sammy.malum.common.geas.pact.infernal.BlastweaverGeas: only what this mod calls.
package com.sammy.malum.common.geas.pact.infernal;

public class BlastweaverGeas {
}
