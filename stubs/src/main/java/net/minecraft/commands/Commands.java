// Stand-in for net.minecraft.commands.Commands: only what this mod calls.
package net.minecraft.commands;

public class Commands {
}
