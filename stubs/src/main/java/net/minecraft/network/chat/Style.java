// Stand-in for net.minecraft.network.chat.Style: only what this mod calls.
package net.minecraft.network.chat;

public class Style {
}
