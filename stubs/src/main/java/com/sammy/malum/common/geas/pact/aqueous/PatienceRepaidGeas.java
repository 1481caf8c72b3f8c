// Stand-in for com.sammy.malum.common.geas.pact.aqueous.PatienceRepaidGeas: only what this mod calls.
package com.sammy.malum.common.geas.pact.aqueous;

public class PatienceRepaidGeas {
}
