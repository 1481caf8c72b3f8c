// Stand-in for net.minecraft.network.chat.MutableComponent: only what this mod calls.
package net.minecraft.network.chat;

public class MutableComponent {
}
