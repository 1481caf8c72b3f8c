// Stand-in for net.minecraft.network.chat.Component: only what this mod calls.
package net.minecraft.network.chat;

public class Component {
}
