// Stand-in for net.minecraft.network.chat.TextColor: only what this mod calls.
package net.minecraft.network.chat;

public class TextColor {
}
