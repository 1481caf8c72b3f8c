// Stand-in for net.neoforged.api.distmarker.OnlyIn: only what this mod calls.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
}
