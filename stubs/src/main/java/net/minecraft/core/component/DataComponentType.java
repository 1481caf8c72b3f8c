// Stand-in for net.minecraft.core.component.DataComponentType: only what this mod calls.
package net.minecraft.core.component;

public class DataComponentType<T> {
}
