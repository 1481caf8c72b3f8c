// Stand-in for net.minecraft.commands.CommandSourceStack: only what this mod calls.
package net.minecraft.commands;

public class CommandSourceStack {
}
