// Stand-in for net.minecraft.core.component.DataComponents: only what this mod calls.
package net.minecraft.core.component;

public class DataComponents {
}
