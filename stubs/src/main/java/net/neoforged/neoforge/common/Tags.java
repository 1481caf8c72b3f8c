// Stand-in for net.neoforged.neoforge.common.Tags: only what this mod calls.
package net.neoforged.neoforge.common;

public class Tags {
}
