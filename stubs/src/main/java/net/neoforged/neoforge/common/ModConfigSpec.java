// Stand-in for net.neoforged.neoforge.common.ModConfigSpec: only what this mod calls.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
}
