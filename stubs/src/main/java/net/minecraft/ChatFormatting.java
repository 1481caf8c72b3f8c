// Stand-in for net.minecraft.ChatFormatting: only what this mod calls.
package net.minecraft;

public class ChatFormatting {
}
