// Stand-in for dev.theagameplayer.puresuffering.util.list.QueuedInvasionList: only what this mod calls.
package dev.theagameplayer.puresuffering.util.list;

public class QueuedInvasionList {
}
