// Stand-in for net.neoforged.neoforge.common.util.TriState: only what this mod calls.
package net.neoforged.neoforge.common.util;

public class TriState {
}
