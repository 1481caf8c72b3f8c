// Stand-in for net.minecraft.util.FormattedCharSequence: only what this mod calls.
package net.minecraft.util;

public class FormattedCharSequence {
}
