// Stand-in for com.sammy.malum.common.geas.pact.arcane.ReciprocationGeas: only what this mod calls.
package com.sammy.malum.common.geas.pact.arcane;

public class ReciprocationGeas {
}
