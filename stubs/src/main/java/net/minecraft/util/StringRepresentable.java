// Stand-in for net.minecraft.util.StringRepresentable: only what this mod calls.
package net.minecraft.util;

public interface StringRepresentable {
}
