// Stand-in for org.confluence.terraentity.api.event.SummonEvent: only what this mod calls.
package org.confluence.terraentity.api.event;

public class SummonEvent {
}
