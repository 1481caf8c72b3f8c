// Stand-in for com.sammy.malum.common.geas.pact.infernal.WyrdReconstructionGeas: only what this mod calls.
package com.sammy.malum.common.geas.pact.infernal;

public class WyrdReconstructionGeas {
}
