// Stand-in for dev.theagameplayer.puresuffering.event.PSLivingEvents: only what this mod calls.
package dev.theagameplayer.puresuffering.event;

public class PSLivingEvents {
}
